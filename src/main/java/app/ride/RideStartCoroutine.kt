package app.ride

import com.zalbevio.woo.feature.ride.RideActivity

class RideStartCoroutine(private val activity: RideActivity) {
    suspend fun run() {
        activity.stopRide(true)
    }

}
