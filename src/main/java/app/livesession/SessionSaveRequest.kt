/*
 * Describes the body for saving a finished session as a three-level nest: a wrapper holding one
 * Session, which in turn holds an optional list of WooJump records. Each private property carries
 * a NameAlias string that often differs from its Kotlin name, such as description under "name" and
 * kiteId under "quiver_record_id". No property has a public getter, so values enter only through
 * the constructors.
 */
package app.livesession

import app.annotation.NameAlias
import app.model2.Tagging

/**
 * The only member is the session, so this wrapper adds one outer level tagged "session" around the
 * Session fields.
 */
data class SessionSaveRequest(
    @NameAlias("session")
    private val session: Session
) {
    /**
     * The first nine fields are non-null and must always be given. Every field from wooId to
     * garminId is nullable, so a session without Woo data, a GPS track or a garmin_id can pass
     * null for each of them. Here taggings are plain strings and boardType is a String, unlike the
     * Tagging and BoardType types in SessionUpdateRequest. gps is a list of untyped rows, each one
     * a List<Any>.
     */
    data class Session(
        @NameAlias("time")
        private val time: Long,
        @NameAlias("duration")
        private val duration: Long,
        @NameAlias("game_type")
        private val gameType: String,
        @NameAlias("name")
        private val description: String,
        @NameAlias("taggings")
        private val taggings: List<String>,
        @NameAlias("spotId")
        private val spotId: String,
        @NameAlias("quiver_record_id")
        private val kiteId: Int,
        @NameAlias("board_type")
        private val boardType: String,
        @NameAlias("wooworlds")
        private val competeInWooWorlds: Boolean,
        @NameAlias("wooid")
        private val wooId: String?,
        @NameAlias("fwv")
        private val wooFirmwareVersion: String?,
        @NameAlias("fw_mode")
        private val wooFirmwareMode: Int?,
        @NameAlias("numberOfAirs")
        private val numberOfAirs: Int?,
        @NameAlias("maxAirTime")
        private val maxAirtime: Float?,
        @NameAlias("highestAir")
        private val highestAir: Float?,
        @NameAlias("maxGforce")
        private val maxGForce: Float?,
        @NameAlias("_airs")
        private val airs: List<WooJump>?,
        @NameAlias("gps")
        private val gps: List<List<Any>>?,
        @NameAlias("total_distance")
        private val totalDistance: Float?,
        @NameAlias("speed_avg")
        private val averageSpeed: Float?,
        @NameAlias("max_speed")
        private val maxSpeed: Float?,
        @NameAlias("garmin_id")
        private val garminId: Long?,
    ) {
        // Holds one jump record. Its timestamp is a required Long, while
        // relativeTimestampHundredths, heightError, landing and the firmware, battery and
        // temperature fields may be null. qhData and rawData are non-null List<Byte>, so an empty
        // list, not null, stands for no bytes.
        data class WooJump(
            @NameAlias("timestamp")
            private val timestamp: Long,
            @NameAlias("timestamp_hundredths")
            private val relativeTimestampHundredths: Long?,
            @NameAlias("created")
            private val relativeCreated: Long,
            @NameAlias("height")
            private val height: Float,
            @NameAlias("herror")
            private val heightError: Float?,
            @NameAlias("airtime")
            private val airtime: Float,
            @NameAlias("h_power")
            private val hPower: Float,
            @NameAlias("rotations")
            private val rotations: List<Int>,
            @NameAlias("pop")
            private val pop: Float,
            @NameAlias("crash_velocity")
            private val crashVelocity: Float,
            @NameAlias("crash_power")
            private val crashPower: Float,
            @NameAlias("pl_noise")
            private val plNoise: Int,
            @NameAlias("som_category")
            private val somCategory: Int,
            @NameAlias("trick_result")
            private val trickResult: String,
            @NameAlias("score")
            private val score: Float,
            @NameAlias("landing")
            private val landing: String?,
            @NameAlias("qhdata")
            private val qhData: List<Byte>,
            @NameAlias("raw_data")
            private val rawData: List<Byte>,
            @NameAlias("fwv")
            private val firmwareVersion: String?,
            @NameAlias("model")
            private val firmwareModel: Int?,
            @NameAlias("batt")
            private val battery: Int?,
            @NameAlias("temp")
            private val temperature: Int?,
        )
    }


}
