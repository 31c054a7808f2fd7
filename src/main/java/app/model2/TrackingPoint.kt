package app.model2

import app.model.Point2
import com.google.gson.annotations.SerializedName
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * [TrackingPoint] is a data class model representing a single recorded tracking point.
 */
data class TrackingPoint(
    @SerializedName("id") val id: Long,
    @SerializedName("timestamp") val timestamp: Long,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("altitude") val altitude: Double?,
    @SerializedName("speed") val speed: Float?,
    @SerializedName("course") val course: Float?,
    @SerializedName("horizontal_accuracy") val horizontalAccuracy: Float?,
    @SerializedName("vertical_accuracy") val verticalAccuracy: Float?
) {
    /** Get timestamp as a duration in milliseconds. */
    fun getTimestampMillis(): Duration {
        return timestamp.milliseconds
    }

    /** Converts this point to a [Point2]. */
    fun toSample(): Point2 = Point2(
        timestamp = getTimestampMillis(),
        latitude = latitude,
        longitude = longitude,
        altitude = altitude,
        speed = speed,
        course = course,
        horizontalAccuracy = horizontalAccuracy,
        verticalAccuracy = verticalAccuracy
    )
}
