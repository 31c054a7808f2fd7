/*
 * Wraps each DAO query or write in a Room coroutine call, passing the DAO's database and a
 * callable picked by a kind number. Reads run as transactions with a cancellation signal, so
 * cancelling the coroutine can stop the query. Writes use the overload without one. Results come
 * back untyped and are cast to the type each function declares.
 */
package app.draft.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import app.db.tasks.DatabaseTask
import de.DraftEntity
import de.DraftGpsEntity
import de.DraftGpsPointEntity
import de.DraftWooEntity
import de.DraftWooJumpEntity
import draft.DraftContainer
import kotlinx.coroutines.flow.Flow

// The suspending calls of the drafts DAOs, each run through Room's coroutine executor with the
// callable that the generated code holds for it.

/** Every draft with its GPS and sensor parts. */
@Suppress("UNCHECKED_CAST")
suspend fun DraftRelationsDao.findAll(): List<DraftContainer> =
    CoroutinesRoom.execute(database, true, createCancellationSignal(),
        DraftQueryCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM drafts", 0), 0)) as List<DraftContainer>

/** The drafts as they change. */
@Suppress("UNCHECKED_CAST")
fun DraftRelationsDao.observeAll(): Flow<List<DraftContainer>> =
    CoroutinesRoom.createFlow(database, true, arrayOf("drafts_gps", "drafts_gps_points", "drafts_woo", "drafts_woo_jumps", "drafts"),
        DraftQueryCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM drafts", 0), 2)) as Flow<List<DraftContainer>>

/** The draft with the id, or null. */
suspend fun DraftRelationsDao.findById(id: Long): DraftContainer? {
    // The second argument of acquire is the number of bind arguments: one, for the id placeholder.
    val query = RoomSQLiteQuery.acquire("SELECT * FROM drafts WHERE id = ?", 1)
    // Bind indexes start at 1, matching the single placeholder.
    query.bindLong(1, id)
    // The third argument 1 selects the callable's single-row case, which the nullable cast
    // expects.
    return CoroutinesRoom.execute(database, true, createCancellationSignal(), DraftQueryCallable(this, query, 1)) as DraftContainer?
}

suspend fun DraftRelationsDao.insert(draft: DraftEntity): Long =
    CoroutinesRoom.execute(database, true, DatabaseTask(6, this, draft)) as Long

suspend fun DraftRelationsDao.deleteById(id: Long) {
    CoroutinesRoom.execute(database, true, DraftDeleteCallable(this, 0, id))
}

suspend fun DraftGpsDao.insert(gps: DraftGpsEntity): Long =
    CoroutinesRoom.execute(database, true, DatabaseTask(7, this, gps)) as Long

suspend fun DraftGpsDao.deleteById(id: Long) {
    CoroutinesRoom.execute(database, true, DraftDeleteCallable(this, 1, id))
}

suspend fun DraftGpsPointDao.insertAll(points: List<DraftGpsPointEntity>) {
    // Copies the list into a new ArrayList, so later changes to the caller's list do not reach the
    // write. The same writer class serves both functions here, told apart by its last argument.
    CoroutinesRoom.execute(database, true, DraftGpsPointWriter(this, ArrayList(points), 0))
}

suspend fun DraftGpsPointDao.deleteAllByIds(ids: List<Long>) {
    CoroutinesRoom.execute(database, true, DraftGpsPointWriter(this, ArrayList(ids), 1))
}

suspend fun DraftWooDao.insert(woo: DraftWooEntity): Long =
    CoroutinesRoom.execute(database, true, DatabaseTask(8, this, woo)) as Long

suspend fun DraftWooDao.deleteById(id: Long) {
    CoroutinesRoom.execute(database, true, DraftDeleteCallable(this, 2, id))
}

suspend fun DraftWooJumpDao.insertAll(jumps: List<DraftWooJumpEntity>) {
    CoroutinesRoom.execute(database, true, DraftWooJumpWriter(this, ArrayList(jumps), 0))
}

suspend fun DraftWooJumpDao.deleteAllByIds(ids: List<Long>) {
    CoroutinesRoom.execute(database, true, DraftWooJumpWriter(this, ArrayList(ids), 1))
}
