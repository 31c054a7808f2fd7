/*
 * Ends the remote session named by the stored beacon and drops the local beacon when the server
 * confirms it. The stop call runs on the IO dispatcher. Whether the local copy is cleared depends
 * on the kind of API result.
 */
package app.beacon

import app.core.DeviceSignalRepository
import app.remote.SessionService
import app.repository.startSession
import app.repository.stopSession
import app.result.body
import app.result.error
import app.result.ApiError
import app.result.ApiFailure
import app.result.ApiSuccess
import app.util.errorMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class BeaconRefresher(
    val api: SessionService,
    val store: DeviceSignalRepository,
    val sender: DeviceSignalRepository,
) {
    // Stops the remote session; the local beacon is cleared on success or when the server answers with status 20
    suspend fun refresh(): BeaconStopResult {
        // Without a stored beacon there is nothing to stop, so no request is sent.
        val beacon = store.beaconRequest().first() ?: return BeaconStopOutcome.NoBeacon
        val res = withContext(Dispatchers.IO) {
            api.stopSession(beacon.beaconId)
        }
        when (res) {
            is ApiError -> {
                // Status 20 counts the same as success and clears locally. Any other status keeps
                // the beacon and returns its code.
                if (res.status == 20) {
                    sender.sendBeacon()
                } else {
                    return BeaconStopError(res.code)
                }
            }
            is ApiFailure -> return BeaconStopError(errorMessage(res.error))
            is ApiSuccess -> sender.sendBeacon()
            else -> throw IllegalStateException("Unexpected result $res")
        }
        return BeaconStopOutcome.Stopped
    }
}
