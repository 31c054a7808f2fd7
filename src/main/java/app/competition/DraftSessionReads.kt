package app.competition

import app.model.Point2
import app.model2.Air
import app.model2.TrackingPoint
import jump.JumpSummary
import jump.LogEntry

// What the drafts saver reads of a downloaded session, a downloaded jump and a legacy draft's track, under its names.

/** The result the savers give when the drafts are stored. */
typealias SaveSuccess = DoneState

/** The session's jumps, in the order they were downloaded. */
val LogEntry.sdkAirs: List<JumpSummary> get() = samples.filterIsInstance<JumpSummary>()

val JumpSummary.rotations: IntArray get() = versionParts ?: IntArray(0)
val JumpSummary.pop: Float get() = valueN
val JumpSummary.crashVelocity: Float get() = valueO
val JumpSummary.crashPower: Float get() = valueP
val JumpSummary.trickResult: String get() = title ?: ""
/** The jump's QH data and its raw data. */
val JumpSummary.primaryData: ByteArray? get() = dataBytes
val JumpSummary.secondaryData: ByteArray? get() = extraBytes

fun TrackingPoint.toLocation(): Point2 =
    Point2(timestamp, latitude, longitude, altitude, speed, course, horizontalAccuracy, verticalAccuracy)

// A legacy draft's jump, read through its getters.
fun Air.getTimestamp(): Long? = timestamp
fun Air.getTimestampHundredths(): Long? = timestampHundredths
fun Air.getCreated(): Long? = created
fun Air.getHeight(): Float? = height
fun Air.getHeightError(): Float? = heightError
fun Air.getAirtime(): Float? = airtime
fun Air.getHPower(): Float? = hPower
fun Air.getRotations(): List<Int>? = rotations
fun Air.getPop(): Float? = pop
fun Air.getCrashVelocity(): Float? = crashVelocity
fun Air.getCrashPower(): Float? = crashPower
fun Air.getPlNoise(): Int? = plNoise
fun Air.getSomCategory(): Int? = somCategory
fun Air.getScore(): Float? = score
fun Air.getLanding(): com.zalbevio.woo.data.model.TrickLanding? = landing
fun Air.getPrimaryData(): List<Byte>? = qhData
fun Air.getSecondaryData(): List<Byte>? = rawData
fun Air.getFirmwareVersion(): String? = firmwareVersion
fun Air.getFirmwareModel(): Int? = firmwareModel
fun Air.getBattery(): Int? = battery
fun Air.getTemperature(): Int? = temperature
