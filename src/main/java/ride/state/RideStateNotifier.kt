package ride.state

import app.core.DeviceSignalRepository
import app.holder.Scheduler

/** The finished ride with its GPS track, through [TrackingPointLoader], for the completion screen. */
class RideStateNotifier(rides: DeviceSignalRepository, routes: Scheduler) {
    private val loader = TrackingPointLoader(rides, routes)

    suspend fun rideState(): Any? = loader.loadTrackingPoints()
}
