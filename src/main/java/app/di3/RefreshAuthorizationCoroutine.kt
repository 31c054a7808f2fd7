/*
 * Refreshes the stored token and, when one comes back, sets its access token as the Authorization
 * header, without logging.
 */
package app.di3

import app.adapters.BindingAdapters
import auth.flow.LocalStore
import io.ktor.http.HeadersBuilder as HeaderStore
import auth.flow.refreshToken

/**
 * Yields Unit when a header was set and null when no token came back.
 */
internal suspend fun refreshAuthorizationCoroutine(
    tokenProvider: LocalStore,
    headers: HeaderStore
): Unit? = tokenProvider.refreshToken()?.let { token ->
    BindingAdapters.setHeader(headers, "Authorization", token.accessToken)
}
