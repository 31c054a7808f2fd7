package app.model

import kotlin.time.Duration

/** A GPS sample at the given time since the epoch; [Point2] keeps the time in milliseconds. */
fun Point2(
    timestamp: Duration,
    latitude: Double,
    longitude: Double,
    altitude: Double?,
    speed: Float?,
    course: Float?,
    horizontalAccuracy: Float?,
    verticalAccuracy: Float?,
): Point2 = Point2(timestamp.inWholeMilliseconds, latitude, longitude, altitude, speed, course, horizontalAccuracy, verticalAccuracy)
