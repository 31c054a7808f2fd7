package app.session.state

import com.zalbevio.woo.feature.savesession.SaveSessionsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Case 0 of [LiveDataObserver]: the session of [id] isn't stored yet, so it is fetched; the observed session then arrives. */
class FetchSessionCoroutine(
    val model: SaveSessionsViewModel,
    val id: String,
    val completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.sessionRepository.fetchSession(id)
    }
}
