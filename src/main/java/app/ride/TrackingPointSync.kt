/*
 * Saves one position through the tracking point repository, with the insert moved onto the IO
 * dispatcher.
 */
package app.ride

import android.location.Location
import com.zalbevio.woo.feature.ride.RideForegroundService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RideForegroundService.trackingPointSync(location: Location) {
    withContext(Dispatchers.IO) {
        trackingPointRepository.insertLocation(location)
    }
}
