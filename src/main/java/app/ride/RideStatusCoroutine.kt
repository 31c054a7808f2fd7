/*
 * Ends the ride on the device store, then decides where the screen goes. A ride that was not
 * cancelled exits to completion. A cancelled one exits to main only when the session tracker
 * reports STOP.
 */
package app.ride

import com.zalbevio.woo.feature.ride.RideViewModel
import ride.state.RideEvent
import ride.state.RideStateIdle
import kotlinx.coroutines.CoroutineScope

class RideStatusCoroutine(private val model: RideViewModel, private val cancelled: Boolean) : suspend (CoroutineScope) -> Unit {

    /** The form the ride screen launches it in. */
    constructor(model: RideViewModel, cancelled: Boolean, @Suppress("UNUSED_PARAMETER") continuation: Any?) : this(model, cancelled)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val ride = model.deviceStore.endRide()
        var noRide = ride == RideEvent.START

        // An endRide result of START counts as no active ride and aborts with an exception.
        if (noRide) {
            throw IllegalStateException("Ride not active")
        }
        if (!cancelled) {
            model.rideEvents.emit(RideExitEvent.EXIT_TO_COMPLETE)
        } else {
            val sessionOutcome = model.sessionTracker.currentState()
            if (sessionOutcome == RideStateIdle.START) {
                throw IllegalStateException("Ride not active")
            }
            // When a cancelled session is in any state other than START or STOP, no event is
            // emitted, but loading is still cleared.
            if (sessionOutcome == RideStateIdle.STOP) {
                model.rideEvents.emit(RideExitEvent.EXIT_TO_MAIN)
            }
        }

        // This line is not reached when either check throws.
        model.setLoading(false)
    }

}
