package app.review

import app.model2.Session
import com.zalbevio.woo.feature.sessiondetail.SessionDetailViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Deletes the session shown, in the view model's scope. */
class DeleteSessionJob(
    private val model: SessionDetailViewModel,
    private val session: Session,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.deleteSessionCoroutine(session)
}

/** Reports the session of the id, in the view model's scope. */
class ReportSessionJob(
    private val model: SessionDetailViewModel,
    private val sessionId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.reportSessionCoroutine(sessionId)
}
