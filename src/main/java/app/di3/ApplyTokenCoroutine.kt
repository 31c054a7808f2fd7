/*
 * Logs the retry, refreshes the stored token and writes its access token into the Authorization
 * header being built.
 */
package app.di3

import app.adapters.BindingAdapters
import auth.flow.LocalStore
import io.ktor.http.HeadersBuilder as RequestHeaders
import auth.flow.refreshToken

internal suspend fun applyTokenCoroutine(tokenProvider: LocalStore, headers: RequestHeaders) {
    kmLogMessagex("Unauthorized - Applied new token, retrying.")
    // A null refresh result leaves the headers unchanged.
    tokenProvider.refreshToken()?.let { token ->
        BindingAdapters.setHeader(headers, "Authorization", token.accessToken)
    }
}
