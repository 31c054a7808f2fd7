package app.ride

import com.zalbevio.woo.feature.ride.RideActivity
import com.zalbevio.woo.feature.ride.RideActivity.Companion.stopRide

class RideStartCoroutine(private val activity: RideActivity) {
    suspend fun run() {
        activity.stopRide(true)
    }

}
