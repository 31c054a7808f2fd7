package app.model2

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

/** [SessionGpsPoint] is a data class model representing a single GPS point during a session. */
data class SessionGpsPoint(
    @SerializedName("lat")
    private var latitude: Double?,
    @SerializedName("lng")
    private var longitude: Double?,
    @SerializedName("speed")
    private var speed: Double?,
    @SerializedName("timestamp")
    private var timestamp: Long?
) {
    fun getSpeed(): Double? = speed

    fun getTimestamp(): Long? = timestamp

    /** Converts to a [LatLng], or null if a coordinate is missing. */
    fun toLatLng(): LatLng? {
        val lat = latitude ?: return null
        val lng = longitude ?: return null
        return LatLng(lat, lng)
    }
}
