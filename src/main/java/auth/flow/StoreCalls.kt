package auth.flow

import app.model3.Token

/** The stored session token. */
suspend fun LocalStore.loadSession(): Token? = loadToken() as Token?

/** The token to send after a refresh: the one stored now. */
suspend fun LocalStore.refreshToken(): Token? = loadToken() as Token?
