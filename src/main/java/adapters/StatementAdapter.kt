package adapters

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/** The statement that empties the users table of the cache database (kind 3). */
class StatementAdapter(val owner: Any, database: RoomDatabase, val kind: Int) : SharedSQLiteStatement(database) {

    public override fun createQuery(): String = "DELETE FROM users"
}
