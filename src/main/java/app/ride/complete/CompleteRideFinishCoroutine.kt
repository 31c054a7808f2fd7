/*
 * Re-checks the active session, then emits the navigate-home event on the view model's events.
 */
package app.ride.complete

import com.zalbevio.woo.feature.ride.complete.CompleteRideViewModel

internal suspend fun CompleteRideViewModel.completeRideFinishCoroutine() {
    checkActiveSession()
    events.emit(NavigateHomeEvent.instance)
}
