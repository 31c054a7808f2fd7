@file:Suppress("UNCHECKED_CAST")
package ride

import app.core.DeviceSignalRepository
import app.model2.DateHelpers
import app.repository.CacheKey
import app.versions2.RidePreference
import com.zalbevio.woo.feature.ride.RideSessionType
import kotlinx.serialization.KSerializer
import rideresult.RideStarted

/**
 * Starts a ride: stores it as the ride in progress, which the ride service and the start route follow.
 */
class RideStarter(private val store: DeviceSignalRepository) {

    suspend fun start(type: RideSessionType, safety: Boolean, liveLeaderboard: Boolean, liveJumps: Boolean): Any {
        val ride = RidePreference(DateHelpers.now().timeInMillis, null, type, safety, liveLeaderboard, liveJumps)
        store.preferences.save(
            CacheKey.Ride,
            store.repository.encodeToString(RidePreference.Companion.serializer() as KSerializer<RidePreference>, ride)
        )
        return RideStarted
    }
}
