/*
 * Gson model of a GPS point that can also be passed through an Android Parcel.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.ParcelCreator
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

/**
 * JSON data class to represent a gps point.
 */
data class AirGpsPoint(
        @SerializedName("lat")
        private val latitude: Double?,

        @SerializedName("lng")
        private val longitude: Double?,

        @SerializedName("type")
        val type: kotlin.Int?
): Parcelable {

    /**
     * Returns null unless both coordinates are present.
     */
    fun toLatLng(): LatLng? = if (latitude != null && longitude != null) LatLng(latitude, longitude) else null

    override fun describeContents(): kotlin.Int {
        return 0
    }

    /**
     * Each nullable field is written as an int flag, 1 followed by the value or 0 alone, in the
     * order latitude, longitude, type, so the reading side must consume them in exactly this
     * order.
     */
    override fun writeToParcel(out: Parcel, flags: kotlin.Int) {
        out.run {
            when (latitude) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeDouble(latitude)
                }
            }
            when (longitude) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeDouble(longitude)
                }
            }
            when (type) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(type)
                }
            }
        }
    }

    companion object {
        /**
         * Android looks up this static field by name to rebuild instances from a Parcel, so it
         * must stay a JVM field named CREATOR.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AirGpsPoint> = ParcelCreator(8) as Parcelable.Creator<AirGpsPoint>
    }

}
