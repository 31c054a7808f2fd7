package app.ride

import com.zalbevio.woo.feature.ride.RideActivity

class RideStopCoroutine(private val activity: RideActivity) {
    suspend fun run() {
        activity.stopRide(false)
    }

}
