package ride

import androidx.lifecycle.lifecycleScope
import app.ride.liveJumpSender
import app.ride.locationCollector
import app.ride.permissionGate
import app.ride.ridingStateHandler
import com.zalbevio.woo.feature.ride.RideForegroundService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Connects the sensor for the ride once the permissions are there, and keeps looking for it until it is found. */
class RideConnectCoroutine(
    private val service: RideForegroundService,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.permissionGate()
    }
}

/** Follows the phone's position and, in a live ride, sends the sensor's jumps. */
class RideDeviceCoroutine(
    private val service: RideForegroundService,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { service.locationCollector() }
        scope.launch { service.liveJumpSender() }
    }
}

/** Keeps the service in the foreground while a ride is going, and ends it after. */
class RideStateCoroutine(
    private val service: RideForegroundService,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.ridingStateHandler()
    }
}
