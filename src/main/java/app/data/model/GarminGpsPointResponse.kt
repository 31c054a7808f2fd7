package app.data.model

import app.annotation.NameAlias
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

data class GarminGpsPointResponse(
    @NameAlias("timestamp")
    val timestamp: Long, // In seconds!
    @NameAlias("lat")
    val latitude: Double,
    @NameAlias("lng")
    val longitude: Double,
    @NameAlias("altitude")
    val altitude: Double?,
    @NameAlias("speed")
    val speed: Float?,
    @NameAlias("course")
    val course: Float?,
    @NameAlias("horizontal_acc")
    val horizontalAccuracy: Float?,
    @NameAlias("vertical_acc")
    val verticalAccuracy: Float?
) {

    // Timestamps from Garmin come in seconds, so they are exposed as a Duration
    val timestampMillis: Duration
        get() = timestamp.toDuration(DurationUnit.SECONDS)
}
