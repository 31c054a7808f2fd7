/*
 * Wraps the query for followed users in a DatabaseTask and runs it through CoroutinesRoom.execute
 * on the repository's database, outside a transaction and with a cancellation signal.
 */
package app.repository

import android.os.CancellationSignal
import androidx.room.RoomSQLiteQuery
import androidx.room.CoroutinesRoom
import app.db.tasks.DatabaseTask

suspend fun UserRepository.loadFollowingUsers(): Any? {
    // The SQL has no bind arguments, so acquire reserves zero argument slots.
    val query = RoomSQLiteQuery.acquire("SELECT * FROM user_details_small WHERE is_following = 1", 0)
    val cancellation = CancellationSignal()
    val task = DatabaseTask(
        5,
        preferences,
        query
    )

    return CoroutinesRoom.execute(
        preferences.database,
        false,
        cancellation,
        task
    )
}
