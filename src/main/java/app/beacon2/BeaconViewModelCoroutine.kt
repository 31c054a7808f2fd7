package app.beacon2

import com.zalbevio.woo.feature.beacon.BeaconViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Deactivates the beacon: stops its live session and clears it. */
class BeaconViewModelCoroutine(
    private val model: BeaconViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.deactivateBeacon()
    }
}
