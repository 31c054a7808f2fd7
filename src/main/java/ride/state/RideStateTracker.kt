package ride.state

import app.core.DeviceSignalRepository
import app.holder.Scheduler
import sensor.StopResult

/** Ends the ride in progress through [RideSessionUploader]: it stores the time the ride ended. */
class RideStateTracker(
    rides: DeviceSignalRepository,
    remote: DeviceSignalRepository,
    @Suppress("UNUSED_PARAMETER") routes: Scheduler
) {
    private val uploader = RideSessionUploader(rides, remote)

    suspend fun stop(): StopResult = when (uploader.uploadRideSession()) {
        RideEvent.START -> StopResult.NotActive
        else -> StopResult.Stopped
    }
}
