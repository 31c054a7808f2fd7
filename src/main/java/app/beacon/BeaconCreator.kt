/*
 * Starts a remote session from the stored beacon request and, if the server accepts it, stores a
 * beacon record for that session. The request is read once from tokenSource and passed to
 * startSession on the IO dispatcher. The API result then becomes a start outcome, and only a
 * success writes through sender.
 */
package app.beacon

import app.versions2.BeaconPreference as Beacon
import app.core.DeviceSignalRepository
import app.model.BeaconQuiverSetup
import app.model.BeaconSpot
import app.remote.SessionService
import app.repository.startSession
import app.repository.stopSession
import app.result.body
import app.result.error
import app.result.ApiError
import app.result.ApiFailure
import app.result.ApiSuccess
import app.result.SessionResponse
import app.util.errorMessage
import com.zalbevio.woo.data.model.GameType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import app.model2.DateHelpers

class BeaconCreator(
    val service: SessionService,
    val tokenSource: DeviceSignalRepository,
    val sender: DeviceSignalRepository,
) {
    suspend fun createBeacon(type: GameType): Any {
        // Only the first emitted value is used; if it is null the result is NoBeacon and no
        // network call is made.
        val beacon = tokenSource.beaconRequest().first() ?: return BeaconStartResult.NoBeacon
        val spot = beacon.spot
        val setup = beacon.quiverSetup
        val boardType = beacon.boardType
        val res = withContext(Dispatchers.IO) {
            service.startSession(spot, type, setup, boardType)
        }
        // The declared return type is Any because error cases return BeaconStartError while
        // success returns BeaconStartResult.Success.
        return when (res) {
            is ApiError -> BeaconStartError(res.code)
            is ApiFailure -> BeaconStartError(errorMessage(res.error))
            is ApiSuccess -> {
                // A success without a live session id is treated as broken and throws, so nothing
                // is stored.
                val beaconId = (res.body as SessionResponse).liveSessionId
                    ?: throw IllegalStateException("Missing beacon id")
                // The current time in milliseconds becomes the beacon's start time, which age
                // checks later measure from.
                val ride = Beacon(
                    beaconId,
                    DateHelpers.now().timeInMillis,
                    BeaconSpot.fromSpot(spot),
                    BeaconQuiverSetup.fromSetup(setup),
                    boardType.serializedName
                )
                sender.sendBeacon(ride)
                BeaconStartResult.Success
            }
            else -> throw IllegalStateException("Unexpected result $res")
        }
    }
}
