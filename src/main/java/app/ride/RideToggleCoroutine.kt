package app.ride

import com.zalbevio.woo.feature.ride.RideActivity
import com.zalbevio.woo.feature.ride.RideActivity.Companion.stopRide

class RideToggleCoroutine(private val activity: RideActivity, private val cancelled: Boolean) {
    suspend fun run() {
        activity.stopRide(cancelled)
    }
}
