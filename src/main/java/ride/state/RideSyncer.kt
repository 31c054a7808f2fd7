/*
 * Ends the stored ride if there is one: it runs DeleteTrackingPointsLambda for the ride's start,
 * clears the remote cached ride and returns STOP, and with no stored ride it returns START.
 */
package ride.state

import app.cache.firstValue
import app.core.DeviceSignalRepository
import app.holder.Scheduler
import app.repository.CacheKey
import app.repository.DeleteTrackingPointsLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RideSyncer(
    private val database: DeviceSignalRepository,
    private val remote: DeviceSignalRepository,
    private val sessionRepository: Scheduler
) {

    suspend fun syncRide(): RideStateIdle = when (val deviceRide = database.rideRequest().firstValue()) {
        null -> RideStateIdle.START
        else -> {
            // This runs on the IO dispatcher and finishes before the remote cached ride is
            // cleared.
            withContext(Dispatchers.IO, DeleteTrackingPointsLambda(sessionRepository, deviceRide.start, null) as suspend CoroutineScope.() -> Any?)
            remote.preferences.save(CacheKey.Ride, null)
            RideStateIdle.STOP
        }
    }
}
