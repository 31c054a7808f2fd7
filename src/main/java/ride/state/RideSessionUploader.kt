/*
 * Closes the stored ride: it copies the ride into a RidePreference ending now, serializes it with
 * the remote repository's JSON and saves it under CacheKey.Ride, returning END. With no stored
 * ride it returns START.
 */
package ride.state

import app.cache.firstValue
import app.core.DeviceSignalRepository
import app.repository.CacheKey
import app.util.DateUtils
import app.versions2.RidePreference

class RideSessionUploader(
    private val database: DeviceSignalRepository,
    private val remote: DeviceSignalRepository
) {

    suspend fun uploadRideSession(): RideEvent = when (val ride = database.rideRequest().firstValue()) {
        null -> RideEvent.START
        else -> {
            // The stored ride's own end is never used here, so the saved end is always the time of
            // this call.
            val safeEnd = DateUtils.now().timeInMillis
            val remoteRide = RidePreference(
                ride.start,
                safeEnd,
                ride.type,
                ride.safety,
                ride.liveLeaderboard,
                ride.liveJumps
            )
            val json = remote.repository
            val data = json.encodeToString(RidePreference.serializer(), remoteRide)
            remote.preferences.save(CacheKey.Ride, data)
            RideEvent.END
        }
    }
}
