package app.bindings

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/**
 * The statements that delete one record of the drafts tables by its id, chosen by kind:
 * 4 drafts, 5 drafts_gps, 6 drafts_woo. The owner is the DAO that holds the statement.
 */
class DeleteAdapter(val owner: Any, database: RoomDatabase, val kind: Int) : SharedSQLiteStatement(database) {

    public override fun createQuery(): String = when (kind) {
        4 -> "DELETE FROM drafts WHERE id = ?"
        5 -> "DELETE FROM drafts_gps WHERE id = ?"
        else -> "DELETE FROM drafts_woo WHERE id = ?"
    }
}
