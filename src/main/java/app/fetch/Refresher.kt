package app.fetch

import app.api2.CallHolder
import errors.ErrorCodes
import results.ServiceAccepted
import results.ServiceFailure
import results.ServiceRefused
import auth.flow.RemoteStore
import util.toException

class Refresher(
    val service: CallHolder,
    val store: RemoteStore,
) {
    suspend fun refreshPage(page: String?): SpotGeneralFragment {
        if (page == null) return Idle

        val result = service.fetchResult(page)
        return when (result) {
            is ServiceRefused -> {
                if (result.error == ErrorCodes.INVALID_SESSION) {
                    runSync()
                    Idle
                } else {
                    ConnectionState(result.value())
                }
            }
            is ServiceFailure -> ConnectionState(toException(result.error))
            is ServiceAccepted -> { runSync(); Idle }
        }
    }

    /**
     * Logs out on the backend for this device's push token; the stored session is cleared. Without a push token
     * refreshPage skips the server logout and answers Idle at once: the stored session ends here all the same.
     */
    suspend fun logout(firebaseToken: String?): fetch.LogoutResult = when (val result = refreshPage(firebaseToken)) {
        Idle -> fetch.FetchSuccess.also { if (firebaseToken == null) runSync() }
        is ConnectionState -> fetch.FetchError(result.message)
    }

    // Clears the stored session, user and profile.
    suspend fun runSync() {
        store.saveSession(null)
        store.saveUser(null)
        store.saveProfile(null)
    }
}
