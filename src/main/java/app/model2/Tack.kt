package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Helper class to interpret JSON data of tacks.
 */
data class Tack(
        @SerializedName("timestamp")
        val timestamp: Long?,

        @SerializedName("lat_start")
        val latStart: Float?,

        @SerializedName("lng_start")
        val lngStart: Float?,

        @SerializedName("lat_end")
        val latEnd: Float?,

        @SerializedName("lng_end")
        val lngEnd: Float?,

        @SerializedName("speed_avg")
        val averageSpeed: Float?,

        @SerializedName("max_speed")
        val maxSpeed: Float?,

        @SerializedName("course_avg")
        val averageCourse: Float?,

        @SerializedName("distance")
        val distance: Float?,

        @SerializedName("time")
        val time: Long?,

        @SerializedName("max_speed500m")
        val maxSpeed500m: Float?
)
