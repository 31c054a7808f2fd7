package app.di3

import app.adapters.BindingAdapters
import app.local.LocalStore
import app.sync.HeaderStore

internal suspend fun refreshAuthorizationCoroutine(
    tokenProvider: LocalStore,
    headers: HeaderStore
): Unit? = tokenProvider.refreshToken()?.let { token ->
    BindingAdapters.setHeader(headers, "Authorization", token.accessToken)
}
