package app.config

import auth.flow.LocalStore
import auth.flow.loadSession
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import kotlin.coroutines.Continuation

/** HeaderInterceptor's blocking step: puts the stored access token on the request as its Authorization. */
class StoredHeaderBlock(
    private val provider: LocalStore,
    private val builder: Request.Builder,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        provider.loadSession()?.let { builder.header("Authorization", it.accessToken) }
    }
}
