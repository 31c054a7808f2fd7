package app.repository

import android.os.CancellationSignal
import app.bindings.SqlQuery
import app.database.FlowUtils
import app.db.tasks.DatabaseTask

suspend fun UserRepository.loadFollowingUsers(): Any? {
    val query = SqlQuery.acquire(0, "SELECT * FROM user_details_small WHERE is_following = 1")
    val cancellation = CancellationSignal()
    val task = DatabaseTask(
        type = 5,
        sessions = preferences,
        queryToApply = query
    )

    return FlowUtils.execute(
        defaultDatabase = preferences.database,
        emitUpdates = false,
        cancellationSignal = cancellation,
        task = task
    )
}
