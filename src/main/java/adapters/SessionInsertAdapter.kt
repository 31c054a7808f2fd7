/*
 * Turns a Session into one row of the sessions table. createQuery gives the INSERT OR REPLACE
 * statement, and bind fills its placeholders from the session's properties. Room's
 * EntityInsertionAdapter prepares the statement from createQuery and calls bind once for each
 * session it inserts. Because of OR REPLACE, a session whose row clashes on a unique key replaces
 * the stored row instead of failing.
 */
package adapters

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.bindings.bindValues
import app.model2.Session

/** Inserts or replaces sessions in the sessions table of the cache database (kind 7). */
class SessionInsertAdapter(val owner: Any, database: RoomDatabase, val kind: Int) : EntityInsertionAdapter<Session>(database) {

    /**
     * The column list names 66 columns, and List(66) builds the same number of placeholders,
     * joined as "?,?,…,?". A column added to one side needs the other side changed to match.
     */
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `sessions` (`_id`,`garmin_id`,`created`,`name`,`time`,`pictures`,`woo_firmware_version`,`woo_id`,`woo_firmware_mode`,`points`,`number_of_airs`,`total_air_time`,`max_air_time`,`total_height`,`highest_air`,`max_g_force`,`max_h_power`,`max_crash_velocity`,`max_crash_power`,`total_comments`,`total_likes`,`liked`,`airs`,`spot`,`user`,`user_name`,`user_last_name`,`user_pictures`,`user_pro`,`spot_name`,`spot_country`,`spot_continent`,`spot_lat`,`spot_lng`,`duration`,`game_type`,`different_tricks`,`best_trick`,`session_score`,`max_score`,`max_airtime_score`,`taggings`,`hashtags`,`commented`,`personal_record`,`quiver`,`board_type`,`achievements`,`pro`,`tc`,`achievements_to_celebrate`,`top_users_likes`,`total_time_in_water`,`total_distance`,`total_distance_1hr`,`number_of_tacks`,`longest_tack`,`tack_image_url`,`max_upwind_angle`,`speed_500m`,`speed_avg`,`max_speed`,`tacks`,`longest_distance`,`wooworlds`,`tracking_points`) VALUES (" +
            List(66) { "?" }.joinToString(",") + ")"

    override fun bind(statement: SupportSQLiteStatement, entity: Session) = entity.run {
        // The values follow the column order of createQuery, so position decides the column: the
        // 46th value, kite, sits against the 46th column, quiver.
        statement.bindValues(
            id, garminId, createdTimestamp, name, sessionTime, pictures, firmwareVersion, wooId, firmwareMode, points,
            airCount, totalAirTime, maxAirTime, totalHeight, highestAir, maxGforce, maxHPower, maxCrashVelocity, maxCrashPower,
            totalComments, totalLikes, liked, airs, spot, user, userName, userLastName, userPictures, userPro, spotName,
            spotCountry, spotContinent, spotLat, spotLng, duration, gameType, differentTricks, bestTrick, sessionScore, maxScore,
            maxAirtimeScore, taggings, hashtags, commented, personalRecord, kite, boardType, achievements, pro, tc,
            achievementsToCelebrate, topUsersLikes, totalTimeInWater, totalDistance, totalDistance1hr, numberOfTacks, longestTack,
            tackImageUrl, maxUpwindAngle, speed500m, speedAvg, maxSpeed, tacks, longestDistance, wooworlds, trackingPoints
        )
    }
}
