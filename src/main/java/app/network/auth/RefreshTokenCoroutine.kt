package app.network.auth

import app.fetch.FetchAfterDelayContinuation
import auth.flow.loadSession
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber
import kotlin.coroutines.Continuation

/**
 * TokenAuthenticator's blocking step after a 401: refreshes the session (POST auth/token) and gives the
 * request again with the new access token, or null (no retry) when the refresh gave no new token. A
 * request that was already sent again after a 401 is not retried a second time.
 */
class RefreshTokenCoroutine(
    private val authenticator: TokenAuthenticator,
    private val response: Response,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Request? {
    override suspend fun invoke(scope: CoroutineScope): Request? {
        if (response.priorResponse != null) return null
        val result = authenticator.refreshTokenUseCase.refresh()
        Timber.d("Unauthorized - Refresh: %s", result)
        if (result != FetchAfterDelayContinuation) return null
        val token = authenticator.getPreference.loadSession() ?: return null
        return response.request.newBuilder().header("Authorization", token.accessToken).build()
    }
}
