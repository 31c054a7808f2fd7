/*
 * Holds one recorded air or trick measurement in which every value may be absent, reports a few of
 * those values through TrickSummary, and moves between Android components as a Parcelable.
 * getGpsGroups splits the GPS track into takeoff and landing pieces by point type, and
 * getScoreValue chooses between the raw score and the height formatted in a given distance unit.
 * writeToParcel writes every property in a fixed order with presence markers, and CREATOR supplies
 * the reader that must consume that same sequence.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import app.annotation.NameAlias
import app.parcel2.ParcelCreator
import com.zalbevio.bluetooth.bluetooth.model.WooHardwareVersion
import com.zalbevio.woo.data.model.TrickLanding
import permissions.DistanceUnit

/**
 * Every property is nullable, so a value missing from the source stays null instead of taking a
 * default. Several NameAlias keys differ from the Kotlin names, such as herror for heightError and
 * fwv for firmwareVersion, so a rename must keep the alias unchanged.
 */
data class Air(
    @NameAlias("timestamp") val timestamp: Long?,
    @NameAlias("timestamp_hundredths") val timestampHundredths: Long?,
    @NameAlias("airtime") val airtime: Float?,
    @NameAlias("crash_power") val crashPower: Float?,
    @NameAlias("created") val created: Long?,
    @NameAlias("height") val height: Float?,
    @NameAlias("herror") val heightError: Float?,
    @NameAlias("h_power") val hPower: Float?,
    @NameAlias("score") val score: Float?,
    @NameAlias("tag") val tag: String?,
    @NameAlias("rotations") val rotations: List<Int>?,
    @NameAlias("pop") val pop: Float?,
    @NameAlias("crash_velocity") val crashVelocity: Float?,
    @NameAlias("pl_noise") val plNoise: Int?,
    @NameAlias("som_category") val somCategory: Int?,
    @NameAlias("trick_result") val trickResult: String?,
    @NameAlias("landing") val landing: TrickLanding?,
    @NameAlias("run") val run: Int?,
    @NameAlias("ask_feedback") val askFeedback: Boolean?,
    @NameAlias("rotation_score") val rotationScore: Float?,
    @NameAlias("airtime_score") val airTimeScore: Float?,
    @NameAlias("landing_score") val landingScore: Float?,
    @NameAlias("stance_score") val stanceScore: Float?,
    @NameAlias("trick_feedback") val trickFeedback: TrickFeedback?,
    @NameAlias("stance") val stance: String?,
    @NameAlias("qhdata") val qhData: List<Byte>?,
    @NameAlias("raw_data") val rawData: List<Byte>?,
    @NameAlias("board_angle") val boardAngle: Float?,
    @NameAlias("carve") val carve: Float?,
    @NameAlias("carve_velocity") val carveVelocity: Float?,
    @NameAlias("jump_graph") val jumpGraph: List<Float>?,
    @NameAlias("takeoff_speed") val takeoffSpeed: Float?,
    @NameAlias("jump_distance") val jumpDistance: Float?,
    @NameAlias("gps") val gps: List<AirGpsPoint>?,
    @NameAlias("fwv") val firmwareVersion: String?,
    @NameAlias("model") val firmwareModel: Int?,
    @NameAlias("batt") val battery: Int?,
    @NameAlias("temp") val temperature: Int?,
) : Parcelable, TrickSummary {
    // toInt truncates toward zero rather than rounding, so 2.9 gives 2 and -1.5 gives -1; a null
    // rotationScore gives null.
    override fun getRotationScoreRounded(): Int? = rotationScore?.toInt()

    override fun isFeedbackRequested(): Boolean? = askFeedback

    override fun getTrickResultText(): String? = trickResult

    // Returns 0 because no file descriptors are written by writeToParcel.
    override fun describeContents(): Int = 0

    // Passes the possibly null firmwareVersion straight through, so the result depends entirely on
    // how fromFirmwareVersion treats it.
    fun getHardwareVersion() = WooHardwareVersion.fromFirmwareVersion(firmwareVersion)

    // Groups the GPS points by their type code (0, 1 and 2)
    fun getGpsGroups(): GpsGroups? {
        // With no GPS list there are no groups at all, as opposed to three empty groups when the
        // list is present but empty.
        if (gps == null) return null

        // Type-1 points form the takeoff group, and its first and last entries also bound the
        // other two lines.
        val takeoff = ArrayList(gps.filter { point -> point.type == 1 })
        val takeoffBounds = takeoff.firstOrNull()
        // The type-0 trace is extended with the first type-1 point so the line ends where the
        // takeoff group begins; for types [0,0,1,1,2] this gives three points.
        val takeoffLine = ArrayList(gps.filter { point -> point.type == 0 })
            .let { trace -> takeoffBounds?.let { bounds -> trace + bounds } ?: trace }

        val landing = ArrayList(gps.filter { point -> point.type == 2 })
        // The landing line is anchored on the last type-1 point, not on a type-2 point, so for
        // types [0,0,1,1,2] it holds the second type-1 point followed by the type-2 point.
        val landingBounds = takeoff.lastOrNull()

        // Without any type-1 point the landing line is just the type-2 points; points with a type
        // other than 0, 1 or 2 appear in no group.
        val landingLine = landingBounds
            ?.let { bounds -> listOf(bounds) + landing }
            ?: landing

        return GpsGroups(
            takeoffLine = takeoffLine,
            takeoff = takeoff,
            landing = landingLine
        )
    }

    // When useScore is true a null score reads as 0; otherwise the height is converted through
    // distanceUnit.formatDistance and the result is parsed as a float, again falling back to 0
    // when that result is null.
    fun getScoreValue(useScore: Boolean, distanceUnit: DistanceUnit): Float {
        if (useScore) {
            return score ?: 0F
        }
        return distanceUnit.formatDistance(height, false)?.toFloat() ?: 0F
    }

    // Lists every property in declaration order, but labels timestampHundredths as
    // relativeTimestampHundredths and created as relativeCreated, so log output does not match the
    // property names there.
    override fun toString() = "Air(timestamp=$timestamp, relativeTimestampHundredths=$timestampHundredths," +
            " airtime=$airtime, crashPower=$crashPower, relativeCreated=$created," +
            " height=$height, heightError=$heightError, hPower=$hPower, score=$score," +
            " tag=$tag, rotations=$rotations, pop=$pop, crashVelocity=$crashVelocity," +
            " plNoise=$plNoise, somCategory=$somCategory," +
            " trickResult=$trickResult, landing=$landing, run=$run, askFeedback=$askFeedback," +
            " rotationScore=$rotationScore, airTimeScore=$airTimeScore," +
            " landingScore=$landingScore, stanceScore=$stanceScore, trickFeedback=$trickFeedback," +
            " stance=$stance, qhData=$qhData, rawData=$rawData, boardAngle=$boardAngle," +
            " carve=$carve, carveVelocity=$carveVelocity, jumpGraph=$jumpGraph," +
            " takeoffSpeed=$takeoffSpeed, jumpDistance=$jumpDistance, gps=$gps," +
            " firmwareVersion=$firmwareVersion, firmwareModel=$firmwareModel," +
            " battery=$battery, temperature=$temperature)"

    // Each nullable non-string value is written as an int marker, 0 for null and 1 for present,
    // followed by the value; strings go through writeString, which records null itself. The reader
    // behind CREATOR must consume exactly this sequence, so adding, removing or reordering a step
    // here breaks every later field unless the reader changes in step.
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (timestamp == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(timestamp)
        }
        if (timestampHundredths == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(timestampHundredths)
        }
        if (airtime == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeFloat(airtime)
        }
        if (crashPower == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeFloat(crashPower)
        }
        if (created == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(created)
        }
        if (height == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeFloat(height)
        }
        if (heightError == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeFloat(heightError)
        }
        if (hPower == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeFloat(hPower)
        }
        if (score == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeFloat(score)
        }
        out.writeString(tag)
        // Lists are written as marker, element count, then one entry per element, so an empty list
        // still writes 1 and a count of 0, distinct from null.
        if (rotations == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(rotations.size)
            for (rotation in rotations) out.writeInt(rotation)
        }
        if (pop == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeFloat(pop)
        }
        if (crashVelocity == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeFloat(crashVelocity)
        }
        if (plNoise == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(plNoise)
        }
        if (somCategory == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(somCategory)
        }
        out.writeString(trickResult)
        // The enum is stored by its name, so renaming a TrickLanding constant changes what the
        // reader sees.
        if (landing == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeString(landing.name)
        }
        if (run == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(run)
        }
        if (askFeedback == null) out.writeInt(0) else {
            out.writeInt(1)
            // The Boolean becomes an int, 1 for true and 0 for false, after the presence marker.
            out.writeInt(if (askFeedback) 1 else 0)
        }
        if (rotationScore == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeFloat(rotationScore)
        }
        if (airTimeScore == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeFloat(airTimeScore)
        }
        if (landingScore == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeFloat(landingScore)
        }
        if (stanceScore == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeFloat(stanceScore)
        }
        if (trickFeedback == null) out.writeInt(0) else {
            out.writeInt(1)
            // The nested feedback writes its own fields inline into the same parcel, so its layout
            // is part of this sequence too.
            trickFeedback.writeToParcel(out, flags)
        }
        out.writeString(stance)
        if (qhData == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(qhData.size)
            for (data in qhData) out.writeByte(data)
        }
        if (rawData == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(rawData.size)
            for (data in rawData) out.writeByte(data)
        }
        if (boardAngle == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeFloat(boardAngle)
        }
        if (carve == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeFloat(carve)
        }
        if (carveVelocity == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeFloat(carveVelocity)
        }
        if (jumpGraph == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(jumpGraph.size)
            for (point in jumpGraph) out.writeFloat(point)
        }
        if (takeoffSpeed == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeFloat(takeoffSpeed)
        }
        if (jumpDistance == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeFloat(jumpDistance)
        }
        if (gps == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(gps.size)
            // Each GPS point writes its own fields inline after the count, so the reader must know
            // each point's layout to step through them.
            for (point in gps) point.writeToParcel(out, flags)
        }
        out.writeString(firmwareVersion)
        if (firmwareModel == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(firmwareModel)
        }
        if (battery == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(battery)
        }
        if (temperature == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(temperature)
        }
    }

    companion object {
        /**
         * The cast is unchecked because ParcelCreator is not statically typed as a creator of Air.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Air> = ParcelCreator(7) as Parcelable.Creator<Air>
    }
}
