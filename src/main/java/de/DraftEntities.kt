/*
 * Each function has the same name as its entity class and takes one argument fewer than that
 * class's constructor, so callers build a new record without passing an id. It calls that
 * constructor with null first; the constructor's extra argument keeps the call from resolving back
 * to the function itself.
 */
package de

// The draft records as the drafts repository builds them from a recorded session's parts: a new
// record has no id yet (the table assigns it), and numbers are stored at the table's precision.

fun DraftEntity(createdAt: Long, recordedAt: Long, duration: Long) = DraftEntity(null, createdAt, recordedAt, duration)

/**
 * No conversion happens here: the distance and speeds are already Float and pass through
 * unchanged.
 */
fun DraftGpsEntity(draftId: Long, totalDistance: Float, averageSpeed: Float, maxSpeed: Float) =
    DraftGpsEntity(null, draftId, totalDistance, averageSpeed, maxSpeed)

/**
 * Only meanSpeed and course narrow from Double to Float, and a null stays null through the safe
 * call. Latitude, longitude and altitude keep Double precision.
 */
fun DraftGpsPointEntity(
    tagId: Long,
    timestamp: Long,
    latitude: Double,
    longitude: Double,
    altitude: Double?,
    meanSpeed: Double?,
    course: Double?,
    horizontalAccuracy: Float?,
    verticalAccuracy: Float?,
) = DraftGpsPointEntity(
    null, tagId, timestamp, latitude, longitude, altitude, meanSpeed?.toFloat(), course?.toFloat(), horizontalAccuracy, verticalAccuracy
)

/**
 * maxAirtime narrows to Float, which keeps about seven significant digits, so 1.23456789 is stored
 * as roughly 1.2345679.
 */
fun DraftWooEntity(
    draftId: Long,
    wooId: String,
    mode: Int,
    firmwareVersion: String,
    numberOfAirs: Int,
    maxAirtime: Double,
    highestAir: Float,
    maxGforce: Float,
) = DraftWooEntity(null, draftId, wooId, mode, firmwareVersion, numberOfAirs, maxAirtime.toFloat(), highestAir, maxGforce)

/**
 * heightError, hPower, crashVelocity, crashPower and score narrow to Float, heightError only when
 * it is not null. Every other argument, including the lists, is passed on as given.
 */
fun DraftWooJumpEntity(
    wooId: Long,
    timestamp: Long,
    relativeTimestampHundredths: Long?,
    relativeCreated: Long,
    height: Float,
    heightError: Double?,
    airtime: Float,
    hPower: Double,
    rotations: String,
    pop: Float,
    crashVelocity: Double,
    crashPower: Double,
    plNoise: Int,
    somCategory: Int,
    trickResult: String,
    score: Double,
    landing: String?,
    qhData: List<*>?,
    rawData: List<*>?,
    firmwareVersion: String?,
    firmwareModel: Int?,
    battery: Int?,
    temperature: Int?,
) = DraftWooJumpEntity(
    null, wooId, timestamp, relativeTimestampHundredths, relativeCreated, height, heightError?.toFloat(), airtime, hPower.toFloat(),
    rotations, pop, crashVelocity.toFloat(), crashPower.toFloat(), plNoise, somCategory, trickResult, score.toFloat(), landing,
    qhData, rawData, firmwareVersion, firmwareModel, battery, temperature
)
