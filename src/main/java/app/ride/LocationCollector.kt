package app.ride

import com.zalbevio.woo.feature.ride.RideForegroundService

suspend fun RideForegroundService.locationCollector() {
    locationClient.lastLocation
        .collect { location ->
            notifyAndSyncLocation(location)
        }
}
