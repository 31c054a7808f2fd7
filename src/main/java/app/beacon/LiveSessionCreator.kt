/*
 * Starts a remote session from a spot, game type, setup and board type given by the caller. If the
 * session is accepted, it stores a beacon built from those same values. The IO dispatcher handles
 * the request, and only a success writes through sender, so a failed start stores nothing.
 */
package app.beacon

import app.core.DeviceSignalRepository
import app.model.SmallBoard
import app.model.SmallSpot
import app.model.Spot
import app.versions2.BeaconPreference as Beacon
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
import com.zalbevio.woo.data.model.BoardType
import com.zalbevio.woo.data.model.GameType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model2.DateHelpers

class LiveSessionCreator(
    val service: SessionService,
    val sender: DeviceSignalRepository,
) {
    suspend fun createLiveSession(
        spot: Spot,
        type: GameType,
        setup: SmallBoard,
        boardType: BoardType,
    ): Any {
        val res = withContext(Dispatchers.IO) {
            service.startSession(spot, type, setup, boardType)
        }
        return when (res) {
            is ApiError -> LiveSessionError(res.code)
            is ApiFailure -> LiveSessionError(errorMessage(res.error))
            is ApiSuccess -> {
                // A missing id on success throws instead of storing a beacon without an id.
                val beaconId = (res.body as SessionResponse).liveSessionId
                    ?: throw IllegalStateException("Missing live session id")
                val beacon = Beacon(
                    beaconId,
                    DateHelpers.now().timeInMillis,
                    BeaconSpot.fromSpot(spot as SmallSpot),
                    BeaconQuiverSetup.fromSetup(setup),
                    boardType.serializedName
                )
                sender.sendBeacon(beacon)
                LiveSessionResult.Started
            }
            else -> throw IllegalStateException("Unexpected result $res")
        }
    }
}
