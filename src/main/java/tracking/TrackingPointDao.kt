package tracking

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/**
 * The delete statements of the tracking_points table, chosen by kind: 1 deletes one point by its id,
 * any other kind deletes every point.
 */
class TrackingPointDao(database: RoomDatabase, val kind: Int) : SharedSQLiteStatement(database) {

    public override fun createQuery(): String = when (kind) {
        1 -> "DELETE FROM tracking_points WHERE id = ?"
        else -> "DELETE FROM tracking_points"
    }
}
