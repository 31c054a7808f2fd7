package app.model2

import android.os.Parcel
import android.os.Parcelable
import app.annotation.NameAlias
import app.parcel2.ParcelCreator
import com.zalbevio.woo.data.model.GameType

/**
 * Contains overall stats for the user
 *
 * @property sessions - the total number of sessions for the user
 * @property days - the number of days spent riding
 * @property totalTime - the total time spent riding
 * @property firstSession - the start time of the first (chronologically) session recorded
 * @property spots - the number of different spots ridden at
 * @property countries - the number of different countries ridden in
 * @property continents - the number of different continents ridden in
 *
 * // big air stats
 * @property sessionsBigAir - the number of big air sessions for the user
 * @property timeBigAir - the total time of the big air sessions
 * @property maxTakeoffSpeed - the max takeoff speed of the user
 * @property maxJumpDistance - the max jump distance of the user
 * @property maxEdge - the max edge of the user
 * @property maxAirtime - the max airtime of the user
 * @property maxJumpHeight - the max jump height of the user
 * @property maxGForce - the max gforce of the user
 * @property totalHeightBigAir - the total height of big air sessions
 * @property totalAirtimeBigAir - the total airtime of big air sessions
 * @property sessionsBigAirAnalyticsPlus - the number of big air analytics plus sessions for the user
 *
 * //freeride stats
 * @property sessionsFreeride - the number of freeride sessions for the user
 * @property longestSessionDistance - the longest distance of a Freeride session
 * @property timeFreeride - the total time of the freeride sessions
 * @property maxSpeed - the max speed of the user
 * @property totalDistance - the total distance of the user
 * @property longestTack - the longest tack of a freeride session
 * @property maxSpeed500m - the max speed over 500m of the user
 * @property maxDistance1hr - the max distance completed in 1 hour
 * @property maxAvgSpeedTwintip - the max average speed for twintip gear
 * @property maxAvgSpeedFoil - the max average speed for foil gear
 * @property avgSpeedOverall - the average speed overall
 *
 * //freestyle stats
 * @property sessionsFreestyle - the number of freestyle sessions for the user
 * @property timeFreestyle - the total time of the freestyle sessions
 * @property maxTrickScore - the maximum score of a trick user achieved
 * @property maxSessionScore - the maximum session score user achieved
 * @property maxPop - the maximum pop user achieved
 * @property tricksMastered - number of mastered tricks
 * @property totalAirtimeFreestyle - total freestyle airtime user accumulated
 */
class UserStatsOverall
internal constructor(
        @field:NameAlias("sessions_cnt") val sessions: Int?,
        @field:NameAlias("days_cnt") val days: Int?,
        @field:NameAlias("total_time") val totalTime: Long?,
        @field:NameAlias("first_woo_session_time") private val firstSession: Long?,
        @field:NameAlias("spots_cnt") val spots: Int?,
        @field:NameAlias("countries_cnt") val countries: Int?,
        @field:NameAlias("continents_cnt") val continents: Int?,
        //BIG AIR
        @field:NameAlias("ba_sessions_cnt") val sessionsBigAir: Int?,
        @field:NameAlias("ba_time") val timeBigAir: Long?,
        @field:NameAlias("ba_max_takeoff_speed") val maxTakeoffSpeed: Float?,
        @field:NameAlias("ba_max_jump_distance") val maxJumpDistance: Float?,
        @field:NameAlias("ba_max_edge") val maxEdge: Float?,
        @field:NameAlias("ba_max_airtime") val maxAirtime: Float?,
        @field:NameAlias("ba_max_jump_height") val maxJumpHeight: Float?,
        @field:NameAlias("ba_max_g_force") val maxGForce: Float?,
        @field:NameAlias("ba_total_height") val totalHeightBigAir: Float?,
        @field:NameAlias("ba_total_airtime") val totalAirtimeBigAir: Float?,
        @field:NameAlias("baa_sessions_cnt") val sessionsBigAirAnalyticsPlus: Int?,
        //FREERIDE
        @field:NameAlias("fr_sessions_cnt") val sessionsFreeride: Int?,
        @field:NameAlias("fr_longest_session_distance") val longestSessionDistance: Float?,
        @field:NameAlias("fr_time") val timeFreeride: Long?,
        @field:NameAlias("fr_max_speed") val maxSpeed: Float?,
        @field:NameAlias("fr_total_distance") val totalDistance: Float?,
        @field:NameAlias("fr_longest_tack") val longestTack: Float?,
        @field:NameAlias("fr_max_speed_500m") val maxSpeed500m: Float?,
        @field:NameAlias("fr_longest_distance_1hr") val maxDistance1hr: Float?,
        @field:NameAlias("fr_max_avg_speed_tt") val maxAvgSpeedTwintip: Float?,
        @field:NameAlias("fr_max_avg_speed_foil") val maxAvgSpeedFoil: Float?,
        @field:NameAlias("fr_avg_speed_overall") val avgSpeedOverall: Float?,
        //FREESTYLE
        @field:NameAlias("fs_sessions_cnt") val sessionsFreestyle: Int?,
        @field:NameAlias("fs_time") val timeFreestyle: Long?,
        @field:NameAlias("fs_max_trick_score") val maxTrickScore: Float?,
        @field:NameAlias("fs_max_session_score") val maxSessionScore: Float?,
        @field:NameAlias("fs_max_pop") val maxPop: Float?,
        @field:NameAlias("fs_tricks_mastered_cnt") val tricksMastered: Int?,
        @field:NameAlias("fs_total_airtime") val totalAirtimeFreestyle: Float?) : Parcelable {

    /**
     * @return the start time of the first (chronologically) session recorded in ms
     */
    fun getFirstSession(): Long? {
        return firstSession?.let { it * 1000 }
    }

    /**
     * @return the sessions by game type
     */
    fun getSessionsByType(type: GameType?): Int? {
        return when(type) {
            GameType.FREERIDE -> sessionsFreeride
            GameType.BIG_AIR -> sessionsBigAir
            GameType.FREESTYLE -> sessionsFreestyle
            GameType.ALL -> sessions
            else -> null
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserStatsOverall) return false

        if (sessions != other.sessions) return false
        if (days != other.days) return false
        if (totalTime != other.totalTime) return false
        if (firstSession != other.firstSession) return false
        if (spots != other.spots) return false
        if (countries != other.countries) return false
        if (continents != other.continents) return false
        if (sessionsBigAir != other.sessionsBigAir) return false
        if (timeBigAir != other.timeBigAir) return false
        if (maxTakeoffSpeed != other.maxTakeoffSpeed) return false
        if (maxJumpDistance != other.maxJumpDistance) return false
        if (maxEdge != other.maxEdge) return false
        if (maxAirtime != other.maxAirtime) return false
        if (maxJumpHeight != other.maxJumpHeight) return false
        if (maxGForce != other.maxGForce) return false
        if (totalHeightBigAir != other.totalHeightBigAir) return false
        if (totalAirtimeBigAir != other.totalAirtimeBigAir) return false
        if (sessionsBigAirAnalyticsPlus != other.sessionsBigAirAnalyticsPlus) return false
        if (sessionsFreeride != other.sessionsFreeride) return false
        if (longestSessionDistance != other.longestSessionDistance) return false
        if (timeFreeride != other.timeFreeride) return false
        if (maxSpeed != other.maxSpeed) return false
        if (totalDistance != other.totalDistance) return false
        if (longestTack != other.longestTack) return false
        if (maxSpeed500m != other.maxSpeed500m) return false
        if (maxDistance1hr != other.maxDistance1hr) return false
        if (maxAvgSpeedTwintip != other.maxAvgSpeedTwintip) return false
        if (maxAvgSpeedFoil != other.maxAvgSpeedFoil) return false
        if (avgSpeedOverall != other.avgSpeedOverall) return false
        if (sessionsFreestyle != other.sessionsFreestyle) return false
        if (timeFreestyle != other.timeFreestyle) return false
        if (maxTrickScore != other.maxTrickScore) return false
        if (maxSessionScore != other.maxSessionScore) return false
        if (maxPop != other.maxPop) return false
        if (tricksMastered != other.tricksMastered) return false
        if (totalAirtimeFreestyle != other.totalAirtimeFreestyle) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sessions?.hashCode() ?: 0
        result = 31 * result + (days?.hashCode() ?: 0)
        result = 31 * result + (totalTime?.hashCode() ?: 0)
        result = 31 * result + (firstSession?.hashCode() ?: 0)
        result = 31 * result + (spots?.hashCode() ?: 0)
        result = 31 * result + (countries?.hashCode() ?: 0)
        result = 31 * result + (continents?.hashCode() ?: 0)
        result = 31 * result + (sessionsBigAir?.hashCode() ?: 0)
        result = 31 * result + (timeBigAir?.hashCode() ?: 0)
        result = 31 * result + (maxTakeoffSpeed?.hashCode() ?: 0)
        result = 31 * result + (maxJumpDistance?.hashCode() ?: 0)
        result = 31 * result + (maxEdge?.hashCode() ?: 0)
        result = 31 * result + (maxAirtime?.hashCode() ?: 0)
        result = 31 * result + (maxJumpHeight?.hashCode() ?: 0)
        result = 31 * result + (maxGForce?.hashCode() ?: 0)
        result = 31 * result + (totalHeightBigAir?.hashCode() ?: 0)
        result = 31 * result + (totalAirtimeBigAir?.hashCode() ?: 0)
        result = 31 * result + (sessionsBigAirAnalyticsPlus?.hashCode() ?: 0)
        result = 31 * result + (sessionsFreeride?.hashCode() ?: 0)
        result = 31 * result + (longestSessionDistance?.hashCode() ?: 0)
        result = 31 * result + (timeFreeride?.hashCode() ?: 0)
        result = 31 * result + (maxSpeed?.hashCode() ?: 0)
        result = 31 * result + (totalDistance?.hashCode() ?: 0)
        result = 31 * result + (longestTack?.hashCode() ?: 0)
        result = 31 * result + (maxSpeed500m?.hashCode() ?: 0)
        result = 31 * result + (maxDistance1hr?.hashCode() ?: 0)
        result = 31 * result + (maxAvgSpeedTwintip?.hashCode() ?: 0)
        result = 31 * result + (maxAvgSpeedFoil?.hashCode() ?: 0)
        result = 31 * result + (avgSpeedOverall?.hashCode() ?: 0)
        result = 31 * result + (sessionsFreestyle?.hashCode() ?: 0)
        result = 31 * result + (timeFreestyle?.hashCode() ?: 0)
        result = 31 * result + (maxTrickScore?.hashCode() ?: 0)
        result = 31 * result + (maxSessionScore?.hashCode() ?: 0)
        result = 31 * result + (maxPop?.hashCode() ?: 0)
        result = 31 * result + (tricksMastered?.hashCode() ?: 0)
        result = 31 * result + (totalAirtimeFreestyle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserStatsOverall(sessions=$sessions, days=$days, totalTime=$totalTime, firstSession=$firstSession, spots=$spots, countries=$countries, continents=$continents, sessionsBigAir=$sessionsBigAir, timeBigAir=$timeBigAir, maxTakeoffSpeed=$maxTakeoffSpeed, maxJumpDistance=$maxJumpDistance, maxEdge=$maxEdge, maxAirtime=$maxAirtime, maxJumpHeight=$maxJumpHeight, maxGForce=$maxGForce, totalHeightBigAir=$totalHeightBigAir, totalAirtimeBigAir=$totalAirtimeBigAir, sessionsBigAirAnalyticsPlus=$sessionsBigAirAnalyticsPlus, sessionsFreeride=$sessionsFreeride, longestSessionDistance=$longestSessionDistance, timeFreeride=$timeFreeride, maxSpeed=$maxSpeed, totalDistance=$totalDistance, longestTack=$longestTack, maxSpeed500m=$maxSpeed500m, maxDistance1hr=$maxDistance1hr, maxAvgSpeedTwintip=$maxAvgSpeedTwintip, maxAvgSpeedFoil=$maxAvgSpeedFoil, avgSpeedOverall=$avgSpeedOverall, sessionsFreestyle=$sessionsFreestyle, timeFreestyle=$timeFreestyle, maxTrickScore=$maxTrickScore, maxSessionScore=$maxSessionScore, maxPop=$maxPop, tricksMastered=$tricksMastered, totalAirtimeFreestyle=$totalAirtimeFreestyle)"
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        if (sessions == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(sessions)
        }
        if (days == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(days)
        }
        if (totalTime == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeLong(totalTime)
        }
        if (firstSession == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeLong(firstSession)
        }
        if (spots == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(spots)
        }
        if (countries == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(countries)
        }
        if (continents == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(continents)
        }
        if (sessionsBigAir == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(sessionsBigAir)
        }
        if (timeBigAir == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeLong(timeBigAir)
        }
        if (maxTakeoffSpeed == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeFloat(maxTakeoffSpeed)
        }
        if (maxJumpDistance == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeFloat(maxJumpDistance)
        }
        if (maxEdge == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeFloat(maxEdge)
        }
        if (maxAirtime == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeFloat(maxAirtime)
        }
        if (maxJumpHeight == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeFloat(maxJumpHeight)
        }
        if (maxGForce == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeFloat(maxGForce)
        }
        if (totalHeightBigAir == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeFloat(totalHeightBigAir)
        }
        if (totalAirtimeBigAir == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeFloat(totalAirtimeBigAir)
        }
        if (sessionsBigAirAnalyticsPlus == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(sessionsBigAirAnalyticsPlus)
        }

        //freeride
        if (sessionsFreeride == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(sessionsFreeride)
        }
        if (longestSessionDistance == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeFloat(longestSessionDistance)
        }
        if (timeFreeride == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeLong(timeFreeride)
        }
        if (maxSpeed == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeFloat(maxSpeed)
        }
        if (totalDistance == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeFloat(totalDistance)
        }
        if (longestTack == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeFloat(longestTack)
        }
        if (maxSpeed500m == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeFloat(maxSpeed500m)
        }
        if (maxDistance1hr == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeFloat(maxDistance1hr)
        }
        if (maxAvgSpeedTwintip == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeFloat(maxAvgSpeedTwintip)
        }
        if (maxAvgSpeedFoil == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeFloat(maxAvgSpeedFoil)
        }
        if (avgSpeedOverall == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeFloat(avgSpeedOverall)
        }

        //freestyle
        if (sessionsFreestyle == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(sessionsFreestyle)
        }
        if (timeFreestyle == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeLong(timeFreestyle)
        }
        if (maxTrickScore == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeFloat(maxTrickScore)
        }
        if (maxSessionScore == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeFloat(maxSessionScore)
        }
        if (maxPop == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeFloat(maxPop)
        }
        if (tricksMastered == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(tricksMastered)
        }
        if (totalAirtimeFreestyle == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeFloat(totalAirtimeFreestyle)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(22)
    }

}
