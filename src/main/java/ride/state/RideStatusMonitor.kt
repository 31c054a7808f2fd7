package ride.state

import app.core.DeviceSignalRepository
import app.repository.CacheKey
import kotlinx.coroutines.flow.first

/**
 * Discards the ride in progress: forgets the ride and its beacon. [RideStateIdle.START] when no ride was going,
 * [RideStateIdle.STOP] once it is discarded.
 */
class RideStatusMonitor(private val rides: DeviceSignalRepository, private val beacons: DeviceSignalRepository) {

    suspend fun currentState(): RideState {
        if (rides.rideRequest().first() == null) {
            return RideStateIdle.START
        }
        rides.preferences.save(CacheKey.Ride, null)
        beacons.sendBeacon()
        return RideStateIdle.STOP
    }
}
