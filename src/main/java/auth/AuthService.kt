package auth

import auth.flow.LocalStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The user's session: restoreSession reads the authentication token that the last sign-in stored, so
 * a user who signed in before starts signed in.
 */
class AuthService(private val localStore: LocalStore) {
    private val storedToken = MutableStateFlow<Any?>(null)

    /** The stored token, null while no session is restored. */
    val token: StateFlow<Any?> = storedToken

    val isSignedIn: Boolean
        get() = storedToken.value != null

    suspend fun restoreSession(): Any? {
        val token = localStore.loadToken()
        storedToken.value = token
        return token
    }
}
