package app.model2

import app.annotation.NameAlias
import app.model.SmallSpot
import app.quiver4.QuiverKite
import com.zalbevio.woo.R
import com.zalbevio.woo.data.model.BoardType
import com.zalbevio.woo.data.model.GameType
import com.zalbevio.woo.data.model.PictureType
import kotlin.math.roundToInt

/**
 * A riding session as the backend sends it and the sessions table stores it: one column per
 * property, in the table's order. Times are epoch seconds, durations seconds.
 */
data class Session(
    @NameAlias("_id") val id: Id,
    @NameAlias("garmin_id") val garminId: Long? = null,
    @NameAlias("created") val createdTimestamp: Long? = null,
    @NameAlias("name") val name: String? = null,
    @NameAlias("time") val sessionTime: Long? = null,
    @NameAlias("pictures") val pictures: List<Picture>? = null,
    @NameAlias("woo_firmware_version") val firmwareVersion: String? = null,
    @NameAlias("woo_id") val wooId: String? = null,
    @NameAlias("woo_firmware_mode") val firmwareMode: Int? = null,
    @NameAlias("points") val points: Int? = null,
    @NameAlias("number_of_airs") val airCount: Int? = null,
    @NameAlias("total_air_time") val totalAirTime: Float? = null,
    @NameAlias("max_air_time") val maxAirTime: Float? = null,
    @NameAlias("total_height") val totalHeight: Float? = null,
    @NameAlias("highest_air") val highestAir: Float? = null,
    @NameAlias("max_g_force") val maxGforce: Float? = null,
    @NameAlias("max_h_power") val maxHPower: Float? = null,
    @NameAlias("max_crash_velocity") val maxCrashVelocity: Float? = null,
    @NameAlias("max_crash_power") val maxCrashPower: Float? = null,
    @NameAlias("total_comments") val totalComments: Int? = null,
    @NameAlias("total_likes") val totalLikes: Int? = null,
    @NameAlias("liked") val liked: Boolean? = null,
    @NameAlias("airs") val airs: List<Air>? = null,
    @NameAlias("spot") val spot: Id? = null,
    @NameAlias("user") val user: Id? = null,
    @NameAlias("user_name") val userName: String? = null,
    @NameAlias("user_last_name") val userLastName: String? = null,
    @NameAlias("user_pictures") val userPictures: List<Picture>? = null,
    @NameAlias("user_pro") val userPro: Boolean? = null,
    @NameAlias("spot_name") val spotName: String? = null,
    @NameAlias("spot_country") val spotCountry: String? = null,
    @NameAlias("spot_continent") val spotContinent: String? = null,
    @NameAlias("spot_lat") val spotLat: Float? = null,
    @NameAlias("spot_lng") val spotLng: Float? = null,
    @NameAlias("duration") val duration: Long? = null,
    @NameAlias("game_type") val gameType: GameType? = null,
    @NameAlias("different_tricks") val differentTricks: Int? = null,
    @NameAlias("best_trick") val bestTrick: String? = null,
    @NameAlias("session_score") val sessionScore: Float? = null,
    @NameAlias("max_score") val maxScore: Float? = null,
    @NameAlias("max_airtime_score") val maxAirtimeScore: Float? = null,
    @NameAlias("taggings") val taggings: List<Tagging>? = null,
    @NameAlias("hashtags") val hashtags: List<String>? = null,
    @NameAlias("commented") val commented: Boolean? = null,
    @NameAlias("personal_record") val personalRecord: Boolean? = null,
    @NameAlias("quiver") val kite: QuiverKite? = null,
    @NameAlias("board_type") val boardType: BoardType? = null,
    @NameAlias("achievements") val achievements: Achievements? = null,
    @NameAlias("pro") val pro: String? = null,
    @NameAlias("tc") val tc: List<String>? = null,
    @NameAlias("achievements_to_celebrate") val achievementsToCelebrate: List<AchievementCelebrate>? = null,
    @NameAlias("top_users_likes") val topUsersLikes: List<UserDetails>? = null,
    @NameAlias("total_time_in_water") val totalTimeInWater: Float? = null,
    @NameAlias("total_distance") val totalDistance: Float? = null,
    @NameAlias("total_distance_1hr") val totalDistance1hr: Float? = null,
    @NameAlias("number_of_tacks") val numberOfTacks: Int? = null,
    @NameAlias("longest_tack") val longestTack: Float? = null,
    @NameAlias("tack_image_url") val tackImageUrl: String? = null,
    @NameAlias("max_upwind_angle") val maxUpwindAngle: Float? = null,
    @NameAlias("speed_500m") val speed500m: Float? = null,
    @NameAlias("speed_avg") val speedAvg: Float? = null,
    @NameAlias("max_speed") val maxSpeed: Float? = null,
    @NameAlias("tacks") val tacks: List<Tack>? = null,
    @NameAlias("longest_distance") val longestDistance: Float? = null,
    @NameAlias("wooworlds") val wooworlds: Boolean? = null,
    @NameAlias("tracking_points") val trackingPoints: List<TrackingPoint>? = null
) : Commentable {

    override val text: String? get() = name

    override val userPictureUrl: String? get() = userPicture?.getUrl()

    override fun isLiked(): Boolean? = liked

    override fun getLikesLabel(): TextResource? {
        val likes = totalLikes ?: return null
        return if (likes == 1) TextResource(R.string.general_x_like, likes) else TextResource(R.string.general_x_likes, likes)
    }

    /** The text the rider wrote for the session. */
    val description: String? get() = name

    val fullUserName: String get() = listOfNotNull(userName, userLastName).joinToString(" ")

    val userPicture: Picture? get() = userPictures?.firstOrNull { it.getType() == PictureType.USER }

    val sessionPictureUrl: String? get() = pictures?.firstOrNull()?.getUrl()

    /** The spot's name and country, as a session card shows them. */
    val spotLabel: String get() = listOfNotNull(spotName, spotCountry).joinToString(", ")

    val isPlaceVisible: Boolean get() = spot != null

    val iconRes: Int? get() = gameType?.icon

    val highlighted: Boolean? get() = personalRecord

    val isFreestyle: Boolean get() = gameType == GameType.FREESTYLE

    val isFreeride: Boolean get() = gameType == GameType.FREERIDE

    /** A big air session recorded with the phone's GPS next to the sensor. */
    val isBigAirTracked: Boolean get() = gameType == GameType.BIG_AIR && !trackingPoints.isNullOrEmpty()

    val isAnalyticsHardware: Boolean get() = isBigAirTracked

    /** Whether the session has the big air analytics (the tracked big air) that its airs can be shown in. */
    val isBigAirAnalyticsSupported: Boolean get() = isAnalyticsHardware

    /** A freeride session with the tack analysis of the pro recording. */
    val isProFreeride: Boolean get() = isFreeride && !tacks.isNullOrEmpty()

    val maxUpwindAngleRounded: Int? get() = maxUpwindAngle?.roundToInt()

    val hasTricks: Boolean get() = airs?.any { it.trickResult != null } == true

    /** Whether a jump of the session asks the rider for trick feedback. */
    fun hasHint(): Boolean = airs?.any { it.askFeedback == true } == true

    /** Whether some jump that asks for trick feedback has none yet. */
    val hintEnabled: Boolean? get() = airs?.any { it.askFeedback == true && it.trickFeedback == null }

    val tackImage: String? get() = tackImageUrl

    /** Whether some jump carries the GPS points that the jump map draws. */
    fun hasAirsWithData(): Boolean = airs?.any { !it.gps.isNullOrEmpty() } == true

    /** The board the session was ridden on, which the extended card line shows. */
    val extendedInfo: BoardType? get() = boardType

    val hashtagItems: List<Hashtag>? get() = hashtags?.map { Hashtag(it) }

    /** The jumps with a trick, one per trick, best first. */
    val uniqueAirs: List<Air> get() = getSortedAirs(null, true).orEmpty().distinctBy { it.trickResult }

    fun hasMultipleAirs(): Boolean = (airs?.size ?: 0) > 1

    /** The jumps with a trick, best score first; limit keeps that many, tricksOnly drops the jumps without one. */
    fun getSortedAirs(limit: Int?, tricksOnly: Boolean): List<Air>? {
        val sorted = airs?.filter { !tricksOnly || it.trickResult != null }?.sortedByDescending { it.score ?: 0f }
        return if (limit == null) sorted else sorted?.take(limit)
    }

    fun getSpotInfo(): SmallSpot? = spot?.id?.let { SmallSpot(it, spotName, null, spotCountry) }

    /** The WOO Worlds event the session counts for, if it was ridden during one. */
    fun findSeason(): WooWorld? {
        if (wooworlds != true) return null
        val time = sessionTime ?: return null
        return WooWorld.values().firstOrNull {
            time >= DateHelpers.epochSeconds(it.getStart()) && time <= DateHelpers.epochSeconds(it.getEnd())
        }
    }

    companion object {

        /** The copy that the Java repositories make: only the jumps (bit 22 of the mask clear) are replaced. */
        @JvmStatic
        fun copy(session: Session, id: Id?, name: String?, airs: List<Air>?, mask: Int): Session = session.copy(
            id = if (mask and 1 == 0 && id != null) id else session.id,
            name = if (mask and (1 shl 3) == 0) name else session.name,
            airs = if (mask and (1 shl 22) == 0) airs else session.airs
        )
    }
}

/** Kotlin callers that read the session through its getters. */
fun Session.getId(): Id = id
fun Session.getCreatedTimestamp(): Long? = createdTimestamp
fun Session.getSessionTime(): Long? = sessionTime
fun Session.getDuration(): Long? = duration
fun Session.getTrackingPoints(): List<TrackingPoint>? = trackingPoints
fun Session.getWooId(): String? = wooId
fun Session.getFirmwareVersion(): String? = firmwareVersion
fun Session.getFirmwareMode(): Int? = firmwareMode
fun Session.getAirCount(): Int? = airCount
fun Session.getMaxAirTime(): Float? = maxAirTime
fun Session.getHighestAir(): Float? = highestAir
fun Session.getMaxGforce(): Float? = maxGforce
fun Session.getAirs(): List<Air>? = airs
fun Session.getKite(): QuiverKite? = kite
fun Session.getBoardType(): BoardType? = boardType
