package app.ride

import com.zalbevio.woo.feature.ride.RideForegroundService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull

suspend fun RideForegroundService.locationCollector() {
    locationClient.lastLocation.filterNotNull()
        .collect { location ->
            notifyAndSyncLocation(location)
        }
}

/** The service's following of the phone's position, as its start coroutine launches it. */
class LocationCollector(
    private val service: RideForegroundService,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = service.locationCollector()
}
