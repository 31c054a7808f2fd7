/*
 * Enters or leaves foreground mode based on the ride request preference. The
 * deviceConnectRequested flag makes each move happen once per change, so repeated calls while
 * riding launch no second startForegroundTask.
 */
package app.ride

import androidx.core.app.ServiceCompat
import com.zalbevio.woo.feature.ride.RideForegroundService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import timber.log.Timber

suspend fun RideForegroundService.ridingStateHandler() {
    val rideRequest = getPreference.rideRequest().first()
    if (rideRequest != null) {
        Timber.d("Riding is active: entering foreground.")
        // Builds the notification and calls startForeground in its own coroutine
        if (!deviceConnectRequested) {
            deviceConnectRequested = true
            lifecycleScope.launch { startForegroundTask() }
        }
    } else {
        Timber.d("Not riding anymore: exiting and stopping service")
        if (deviceConnectRequested) {
            deviceConnectRequested = false
            ServiceCompat.stopForeground(
                this,
                ServiceCompat.STOP_FOREGROUND_REMOVE
            )
        }
        // Runs even if foreground was never entered, so a missing request always asks the service
        // to stop.
        stopSelf()
    }
}
