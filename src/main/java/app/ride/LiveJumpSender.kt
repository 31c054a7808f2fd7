package app.ride

import app.model.Ride
import app.protocol.JumpMessage
import com.zalbevio.woo.feature.ride.RideForegroundService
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

    val sessionId = currentSessionId // stable snapshot
    attachedDevice.liveJumps
        .collect { summary ->
            gpsMonitor.sendLiveJump(
                startTime = sessionId,
                jump = (summary as JumpMessage).jump.toLiveAir(),
                location = location
            )
        }
}
