/*
 * Gives Room one insertion adapter class for many tables: kind picks both the SQL that createQuery
 * returns and the entity class that bind casts to, and the two must agree column for column. Room
 * compiles the query, then calls bind for each entity with that statement, so insertAll inserts a
 * whole list through the same prepared statement.
 */
package app.bindings

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.model2.TrackingPoint
import app.model2.User
import app.model2.UserDetailsSmall
import de.DraftEntity
import de.DraftGpsEntity
import de.DraftGpsPointEntity
import de.DraftWooEntity
import de.DraftWooJumpEntity

/**
 * The insertion adapters of the cache and persistent databases, one per table, chosen by kind:
 * 8 tracking_points, 9 users, 10 user_details_small, 11 drafts, 12 drafts_gps, 13 drafts_gps_points,
 * 14 drafts_woo, 15 drafts_woo_jumps. The owner is the DAO that holds the adapter.
 */
class InsertionAdapter(val owner: Any, database: RoomDatabase, val kind: Int) : EntityInsertionAdapter<Any>(database) {

    public override fun createQuery(): String = when (kind) {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new row id: a point bound
        // with id 0 is stored under the next free id, while one bound with id 7 keeps 7.
        8 -> "INSERT OR ABORT INTO `tracking_points` (`id`,`timestamp`,`latitude`,`longitude`,`altitude`,`speed`,`course`,`horizontal_accuracy`,`vertical_accuracy`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"
        // OR REPLACE: a user whose _id is already stored overwrites that row instead of failing;
        // user_details_small below does the same.
        9 -> "INSERT OR REPLACE INTO `users` (`_id`,`enable_notifications`,`following`,`followers`,`progression`,`is_following`,`details`,`game_type`,`pro`,`overall`) VALUES (?,?,?,?,?,?,?,?,?,?)"
        10 -> "INSERT OR REPLACE INTO `user_details_small` (`id`,`avatar`,`first_name`,`last_name`,`is_following`) VALUES (?,?,?,?,?)"
        // OR ABORT: a draft row whose id already exists makes the insert fail with a constraint
        // error, and the other drafts tables behave the same way.
        11 -> "INSERT OR ABORT INTO `drafts` (`id`,`created_at`,`recorded_at`,`duration`) VALUES (?,?,?,?)"
        12 -> "INSERT OR ABORT INTO `drafts_gps` (`id`,`draft_id`,`total_distance`,`average_speed`,`max_speed`) VALUES (?,?,?,?,?)"
        13 -> "INSERT OR ABORT INTO `drafts_gps_points` (`id`,`draft_gps_id`,`timestamp`,`latitude`,`longitude`,`altitude`,`speed`,`course`,`horizontal_accuracy`,`vertical_accuracy`) VALUES (?,?,?,?,?,?,?,?,?,?)"
        14 -> "INSERT OR ABORT INTO `drafts_woo` (`id`,`draft_id`,`woo_id`,`woo_mode`,`woo_fwv`,`number_of_airs`,`max_airtime`,`highest_air`,`max_g_force`) VALUES (?,?,?,?,?,?,?,?,?)"
        else -> "INSERT OR ABORT INTO `drafts_woo_jumps` (`id`,`draft_woo_id`,`timestamp`,`timestamp_hundredths`,`created`,`height`,`height_error`,`airtime`,`h_power`,`rotations`,`pop`,`crash_velocity`,`crash_power`,`pl_noise`,`som_category`,`trick_result`,`score`,`landing`,`qh_data`,`raw_data`,`fw_version`,`fw_model`,`battery`,`temperature`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    }

    /**
     * Values go to parameters 1..n in the order listed, so each list must follow its query's
     * column order; an entity of the wrong class for the kind fails the cast.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        when (kind) {
            8 -> (entity as TrackingPoint).run {
                statement.bindValues(id, timestamp, latitude, longitude, altitude, speed, course, horizontalAccuracy, verticalAccuracy)
            }
            9 -> (entity as User).run {
                statement.bindValues(id, enableNotifications, following, followers, progression, isFollowing, details, gameType, pro, overall)
            }
            // The following property fills the is_following column.
            10 -> (entity as UserDetailsSmall).run { statement.bindValues(id, avatar, firstName, lastName, following) }
            11 -> (entity as DraftEntity).run { statement.bindValues(id, createdAt, recordedAt, duration) }
            12 -> (entity as DraftGpsEntity).run { statement.bindValues(id, draftId, totalDistance, averageSpeed, maxSpeed) }
            13 -> (entity as DraftGpsPointEntity).run {
                statement.bindValues(id, draftGpsId, timestamp, latitude, longitude, altitude, speed, course, horizontalAccuracy, verticalAccuracy)
            }
            14 -> (entity as DraftWooEntity).run {
                // wooFirmwareVersion fills woo_fwv, the fifth column.
                statement.bindValues(id, draftId, wooId, wooMode, wooFirmwareVersion, numberOfAirs, maxAirtime, highestAir, maxGForce)
            }
            else -> (entity as DraftWooJumpEntity).run {
                // Twenty-four values for twenty-four columns; relativeTimestampHundredths and
                // relativeCreated fill timestamp_hundredths and created.
                statement.bindValues(
                    id, draftWooId, timestamp, relativeTimestampHundredths, relativeCreated, height, heightError, airtime, hPower,
                    rotations, pop, crashVelocity, crashPower, plNoise, somCategory, trickResult, score, landing, qhData, rawData,
                    firmwareVersion, firmwareModel, battery, temperature
                )
            }
        }
    }

    /** Inserts every record of the list. */
    fun insertAll(entities: Iterable<Any>) = insert(entities)
}
