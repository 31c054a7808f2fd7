package adapters

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/**
 * The delete statements of a sessions table, chosen by kind: 1 deletes one session by its id
 * (cache database), 2 empties the table (legacy database).
 */
class SessionAdapter(val owner: Any, database: RoomDatabase, val kind: Int) : SharedSQLiteStatement(database) {

    public override fun createQuery(): String = when (kind) {
        1 -> "DELETE FROM sessions WHERE _id = ?"
        else -> "DELETE FROM sessions"
    }
}
