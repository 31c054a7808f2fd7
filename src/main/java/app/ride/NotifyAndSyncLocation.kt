/*
 * Handles one new position while a ride request preference is set. It records the position in the
 * ride stats, saves it as a tracking point in the background and refreshes the notification. It
 * then syncs the position only when a beacon exists and the ride has safety or live leaderboard
 * on.
 */
package app.ride

import android.location.Location
import androidx.lifecycle.lifecycleScope
import app.model.Ride
import com.zalbevio.woo.feature.ride.RideForegroundService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

internal suspend fun RideForegroundService.notifyAndSyncLocation(location: Location) {
    val rideRequest = getPreference.rideRequest().first()
    if (rideRequest == null) {
        return
    }
    tracking.RideStatsSource.record(location)
    lifecycleScope.launch { trackingPointSync(location) }

    val notification = buildNotification()
    // Posts with the same id that startForegroundTask passes to startForeground.
    statusHolder.value.notify(12345678, notification)

    val beacon = clientHolder.value.value
    if (beacon == null) {
        Timber.d("Attempt to sync location without live session id, not syncing location")
        return
    }
    val ride = getSessionState().value as Ride?
    val shouldBeacon = ride?.safety == true || ride?.liveLeaderboard == true
    if (!shouldBeacon) {
        Timber.d("Both safety and live are not enabled, not syncing location")
        return
    }
    lifecycleScope.launch { syncLocationTask(location) }
}
