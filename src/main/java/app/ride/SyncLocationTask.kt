/*
 * Passes one position to the location sync use case and awaits it.
 */
package app.ride

import android.location.Location
import com.zalbevio.woo.feature.ride.RideForegroundService

suspend fun RideForegroundService.syncLocationTask(location: Location) {
    syncLocationUseCase.syncLocation(location)
}
