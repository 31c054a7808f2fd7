/*
 * Clears the stored beacon once it has been running longer than eight hours, unless a ride is
 * currently present.
 */
package app.beacon

import app.core.DeviceSignalRepository
import kotlinx.coroutines.flow.first
import timber.log.Timber
import app.model2.DateHelpers

class BeaconExpiryChecker(
    val store: DeviceSignalRepository,
    val api: DeviceSignalRepository,
) {
    val beaconFlow = store.beaconRequest()

    suspend fun checkAndClear(): BeaconExpiryStatus {
        val beacon = store.beaconRequest().first() ?: return BeaconExpiryStatus.NoBeacon
        val ride = store.rideRequest().first()
        // For example, a start nine hours ago gives 32,400,000 ms, which exceeds 28,800,000 ms, so
        // expired is true.
        val expired = DateHelpers.now().timeInMillis - beacon.start > MAX_BEACON_MILLIS
        // A present ride keeps the beacon whatever its age.
        if (ride != null || !expired) return BeaconExpiryStatus.Active
        Timber.e("Maximum beacon active time reached, clearing beacon.")
        api.sendBeacon()
        return BeaconExpiryStatus.Cleared
    }

    private companion object {
        /**
         * 8 hours is 28,800,000 ms, which still fits in Int arithmetic before widening to Long.
         */
        const val MAX_BEACON_MILLIS: Long = 1000 * 60 * 60 * 8
    }
}
