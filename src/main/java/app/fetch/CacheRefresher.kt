/*
 * Refreshes the stored session with the saved refresh token so that concurrent callers trigger
 * only one server refresh. The first caller through the mutex marks refreshGuard and calls
 * refreshSession. Later callers poll the guard and work out the outcome from whether the stored
 * access token changed. finishRefresh persists the response and clears the guard on every result
 * branch.
 */
package app.fetch

import app.api2.CallHolder
import api.response.TokenResponse
import errors.ErrorCodes
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import model.Profile
import org.lighthousegames.logging.logging
import remote.ApiError
import remote.ApiException
import remote.ApiResult
import remote.ApiSuccess
import auth.flow.LocalStore
import auth.flow.RemoteStore
import sync.RefreshFlag
import util.toException
import auth.flow.loadSession

class CacheRefresher(
    val service: CallHolder,
    val localStore: LocalStore,
    val remoteStore: RemoteStore,
) {
    /**
     * A flag of zero means no refresh is running. It must be cleared on every exit of the
     * refreshing caller, or waiters in refresh keep polling forever.
     */
    val refreshGuard = RefreshFlag()
    /**
     * Guards only the check-and-set of refreshGuard, not the network call, so waiting callers are
     * not held on the mutex for the length of the request.
     */
    private val refreshLock = Mutex()

    suspend fun refresh(): RefreshResult {
        val session = localStore.loadSession()
        // Captured before any refresh so that a waiting caller can later tell whether another
        // caller replaced the token.
        val oldBearer = session?.accessToken
        // With no stored refresh token the method returns ScanSource without touching the guard.
        val refreshToken = localStore.loadSession()?.refreshToken
            ?: return ScanSource

        // The check and the set happen together under the lock, so of two callers arriving at once
        // exactly one sees zero and does the refresh.
        val acquired = refreshLock.withLock {
            if (refreshGuard.flag == 0) {
                refreshGuard.set(true)
                true
            } else {
                false
            }
        }
        if (acquired) {
            try {
                val result = service.refreshSession(refreshToken)
                return finishRefresh(result)
            } catch (e: Throwable) {
                // The guard is cleared before rethrowing so that polling callers are released even
                // when the call throws.
                refreshGuard.set(false)
                throw e
            }
        }

        // Another refresh is running: wait for it, then check whether the token changed.
        while (refreshGuard.flag != 0) {
            logging().info { "Waiting for earlier refresh to complete" }
            delay(250)
        }
        // Example: a waiter saw token A. If the refresher stored B, then A != B yields
        // FetchAfterDelayContinuation, while an unchanged A yields FetchAllContinuation.
        val newBearer = localStore.loadSession()?.accessToken
        return if (oldBearer == newBearer) FetchAllContinuation else FetchAfterDelayContinuation
    }

    private suspend fun finishRefresh(result: ApiResult<TokenResponse>): RefreshResult {
        return when (result) {
            is ApiSuccess -> {
                val body = result.body
                // Session, user and profile are saved before the guard is cleared, so a waiter
                // that wakes up reads the new access token.
                remoteStore.saveSession(body.toSession())
                remoteStore.saveUser(body.user.toUser())
                remoteStore.saveProfile(
                    Profile(
                        token = body.user.safetyCode,
                        street = body.user.featureSensorDumpMemory,
                        phone = body.user.isDemoUser,
                    )
                )
                refreshGuard.set(false)
                FetchAfterDelayContinuation
            }
            is ApiError -> {
                // An invalid session maps to FetchAllContinuation, the same answer a waiter gets
                // when the token stayed unchanged.
                if (result.error == ErrorCodes.INVALID_SESSION) {
                    refreshGuard.set(false)
                    FetchAllContinuation
                } else {
                    refreshGuard.set(false)
                    RefreshFailure(result.message())
                }
            }
            is ApiException -> {
                refreshGuard.set(false)
                RefreshFailure(toException(result.error))
            }
        }
    }
}
