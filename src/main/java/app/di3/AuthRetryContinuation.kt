package app.di3

import auth.flow.LocalStore
import io.ktor.client.request.HttpRequest
import kotlinx.coroutines.CoroutineScope
import org.koin.core.scope.Scope
import kotlin.coroutines.Continuation

/**
 * The blocking step of AuthRetryPredicate: refreshes the session after a 401 and tells whether the
 * request may be sent again with the new token ([unauthorizedRetryCheck]).
 */
class AuthRetryContinuation(
    private val scope: Scope,
    private val tokenProvider: LocalStore,
    private val request: HttpRequest,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(coroutineScope: CoroutineScope): Boolean =
        unauthorizedRetryCheck(scope, tokenProvider, request.headers)
}
