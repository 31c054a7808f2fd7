package app.model2

import com.google.gson.annotations.SerializedName

/** [SessionGps] is a data class model representing the session GPS data from the API. */
data class SessionGps(
    @SerializedName("gps")
    private var gps: List<SessionGpsPoint?>?,
    @SerializedName("_airs")
    private var airs: List<Air?>?
) {
    fun getAirs(): List<Air?>? = airs

    /** Returns the sorted list of [SessionGpsPoint]. */
    fun getGps() = gps?.sortedBy { it?.getTimestamp() }
}
