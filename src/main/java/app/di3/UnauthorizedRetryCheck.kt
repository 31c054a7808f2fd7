/*
 * Decides whether an unauthorized request should be retried. The scope's CacheRefresher runs
 * first, and only its FetchAfterDelayContinuation outcome goes on to refresh the token. A retry is
 * approved only when that refresh gives an access token different from the one already in the
 * headers.
 */
package app.di3

import app.fetch.CacheRefresher
import app.fetch.FetchAfterDelayContinuation
import app.fetch.FetchAllContinuation
import app.fetch.RefreshFailure
import app.fetch.ScanSource
import auth.flow.LocalStore
import io.ktor.http.Headers
import org.koin.core.scope.Scope
import auth.flow.refreshToken

internal suspend fun unauthorizedRetryCheck(
    scope: Scope,
    tokenProvider: LocalStore,
    headers: Headers
): Boolean = when (val result = scope.get<CacheRefresher>().refresh()) {
    is RefreshFailure, ScanSource, FetchAllContinuation -> {
        // A failure and the other two outcomes end the check here without touching the token.
        kmLogMessagex("Unauthorized - Refresh: $result")
        false
    }

    FetchAfterDelayContinuation -> {
        val refreshResult = tokenProvider.refreshToken()
        // Only a token that differs from the one already sent counts as refreshed
        val success = refreshResult?.accessToken != null &&
                refreshResult.accessToken != headers["Authorization"]
        // Logs the decision either way.
        kmLogMessagex("Unauthorized - Refreshed: $success")
        success
    }
}
