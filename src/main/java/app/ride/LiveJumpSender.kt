/*
 * Sends each jump from the attached sensor to the GPS monitor during a BigAirAnalyticsPlus ride,
 * but only if a beacon id and a last location exist; otherwise it logs and returns. The class
 * adapts the function to a suspend lambda and ignores both its scope and its second argument.
 */
package app.ride

import app.model.Ride
import app.protocol.JumpMessage
import com.zalbevio.woo.feature.ride.RideForegroundService
import kotlinx.coroutines.CoroutineScope
import com.zalbevio.woo.feature.ride.RideSessionType
import timber.log.Timber

suspend fun RideForegroundService.liveJumpSender() {
    val session = getSessionState().value as Ride?
    val isBigAir = session?.type == RideSessionType.BigAirAnalyticsPlus
    val currentSessionId = clientHolder.value.value?.beaconId
    val location = locationClient.lastLocation.value
    val shouldSend = isBigAir && currentSessionId != null && location != null
    if (!shouldSend) {
        Timber.d("Not sending live jump in the background")
        return
    }

    // Captured once, so every jump sent in this collection carries the same beacon id as its
    // startTime.
    val sessionId = currentSessionId // stable snapshot
    attachedDevice.liveJumps
        .collect { summary ->
            gpsMonitor.sendLiveJump(
                startTime = sessionId,
                jump = (summary as JumpMessage).jump.toLiveAir(),
                location = locationClient.lastLocation.value ?: location
            )
        }
}

/** The sending of the sensor's jumps in a live ride, as the service's start coroutine launches it. */
class LiveJumpSender(
    private val service: RideForegroundService,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = service.liveJumpSender()
}
