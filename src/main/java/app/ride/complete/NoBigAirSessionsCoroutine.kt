/*
 * Ends a ride from the completion screen according to canSave. When saving is allowed, it
 * re-checks the active session and navigates home. Otherwise it sends a blocking message: the
 * discard option deletes the raw data before going home, and the cancel option only dismisses the
 * message. Both paths reset isDiscarding. On the blocked path that reset happens as soon as the
 * message is sent, not when the user answers it.
 */
package app.ride.complete

import app.model2.BlockingMessage
import app.sheet.BaseSheetItem
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.ride.complete.CompleteRideViewModel
import app.ride.complete.NavigateHomeEvent.instance as NavigateHomeEvent

internal suspend fun CompleteRideViewModel.noBigAirSessionsCoroutine() {
    if (!canSave.value) {
        toasts.send(
            BlockingMessage(
                title = R.string.complete_ride_error_title,
                message = R.string.complete_ride_error_no_big_air_analytics_sessions,
                onPositive = BaseSheetItem(
                    messageResId = R.string.general_discard,
                    onClickAction = {
                        launchForAction {
                            // Loading is switched on before the delete and session check, and
                            // switched off only after the home event, so it covers the whole
                            // discard.
                            toastDismiss()
                            setLoadingTrue()

                            deleteRawData()
                            checkActiveSession()

                            events.emit(NavigateHomeEvent)
                            setLoadingFalse()
                        }
                    }
                ),
                onNegative = BaseSheetItem(R.string.general_cancel) { toastDismiss() }
            )
        )

        isDiscarding.value = false
        return
    }

    checkActiveSession()
    events.emit(NavigateHomeEvent)
    isDiscarding.value = false
}

/** The completion screen's complete button: ends the ride and goes home, or asks to discard a ride with no sessions to save. */
class SyncPreferencesContinuation(
    private val viewModel: CompleteRideViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Ignores the scope and the continuation argument and runs noBigAirSessionsCoroutine on the
     * held view model.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.noBigAirSessionsCoroutine()
}
