/*
 * Waits for the sensor session store's outcome and, for a success, acts by the ride's session
 * type: it publishes the GPS value as the session id, saves the session before going home, or goes
 * home directly. Every path that returns normally clears the loading flag, whether after an
 * unhandled outcome, a failed save or the end of the branch.
 */
package app.ride.complete

import com.zalbevio.woo.feature.ride.complete.CompleteRideViewModel
import app.ride.complete.NavigateHomeEvent.instance as NavigateHomeEvent
import kotlinx.coroutines.delay

internal suspend fun CompleteRideViewModel.completeRideFlowCoroutine() {
    val result = sensorSessionStore.awaitOutcome()

    val success = when (result) {
        // These three outcomes end the coroutine with an IllegalStateException, so none of the
        // setLoading(false) calls below is reached.
        SessionOutcome.PENDING -> throw IllegalStateException()
        SessionOutcome.CANCELLED -> throw IllegalStateException()
        SessionOutcome.ERROR -> throw IllegalStateException()
        is SessionOutcome.Success -> result
        else -> {
            // Any other outcome that is not a Success stops here with loading cleared and no
            // navigation.
            setLoading(false)
            return
        }
    }

    val sessionType = success.ride.sessionType
    val session = success.gps

    // Branches on the ordinal of the ride's RideSessionType
    when (sessionType.ordinal) {
        // Ordinal 2 only writes the value to sessionId; it neither checks the session nor
        // navigates.
        2 -> {
            sessionId.value = session
        }
        4, 5 -> {
            rideSaver.saveSession(
                ride = success.ride,
                session = session
            ).also {
                // Any save result other than Success stops the flow before the session check and
                // the home event.
                if (it != SessionSaveOutcome.Success) {
                    setLoading(false)
                    return
                }
            }

            checkActiveSession()
            events.emit(NavigateHomeEvent)
            // Holds the coroutine for one second after the event, before loading is cleared below.
            delay(1000)
        }
        0, 1, 3 -> {
            checkActiveSession()
            events.emit(NavigateHomeEvent)
            delay(1000)
        }
        else -> {

        }
    }

    setLoading(false)
}
