package app.ride.complete

import androidx.lifecycle.viewModelScope
import app.bluetooth.link.SessionResult
import app.bluetooth.link.WooCheckManager
import app.bluetooth.link.downloadSessions
import app.competition.DoneState
import app.competition.DraftSessionSaver
import app.competition.SaveSuccess
import app.model.Gps
import app.model.Ride
import app.repository.AnalyticsReporter
import com.zalbevio.woo.feature.ride.RideSessionType
import com.zalbevio.woo.feature.ride.complete.CompleteRideViewModel
import flow.ReportingStateFlows
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import permissions.SingleEventLiveData
import ride.state.RideStateIdle
import ride.state.RideStateNotifier
import ride.state.Success

// The names the completion screen's coroutines give the view model's parts, its messages and the finished ride.

/** What loading the finished ride gave: no ride stored, a ride not ended yet, no result, or the ride with its track. */
sealed class SessionOutcome {
    object PENDING : SessionOutcome()
    object CANCELLED : SessionOutcome()
    object ERROR : SessionOutcome()
    class Success(val ride: Ride, val gps: Gps?) : SessionOutcome()
}

/** The finished ride and its track, once the stored ride is loaded. */
suspend fun RideStateNotifier.awaitOutcome(): SessionOutcome? = when (val state = rideState()) {
    RideStateIdle.IDLE -> SessionOutcome.PENDING
    RideStateIdle.ACTIVE -> SessionOutcome.CANCELLED
    RideStateIdle.PAUSED -> SessionOutcome.ERROR
    is Success -> SessionOutcome.Success(state.ride, state.gps)
    else -> null
}

/** What saving the ride's track gave. */
internal object SessionSaveOutcome {
    val Success: SaveSuccess = DoneState.Done
}

internal val Ride.sessionType: RideSessionType
    get() = type

/** Saves the ride with its track, under the name the completion flow gives the track. */
internal suspend fun DraftSessionSaver.saveSession(ride: Ride, session: Gps?): SaveSuccess = saveSession(ride, gps = session)

/** Downloads every session the connected sensor holds: the sessions, or why there are none. */
internal suspend fun CompleteRideViewModel.downloadSensorSessions(): SessionResult = with(sensorDownload) {
    WooCheckManager(attachedDevice, AnalyticsReporter(preferenceRepository, attachedDevice), preferenceRepository, null).downloadSessions()
}

/** A message shown to the user. */
@Suppress("UNCHECKED_CAST")
internal fun SingleEventLiveData<*>.send(message: Any?) = (this as SingleEventLiveData<Any?>).postValue(message)

/** A message's button: its text and what it does. */
internal fun BaseSheetItem(messageResId: Int, onClickAction: () -> Unit): app.sheet.BaseSheetItem =
    app.sheet.BaseSheetItem(messageResId, onClickAction)

/** A message's action, run in the view model's scope. */
internal fun CompleteRideViewModel.launchForAction(block: suspend CoroutineScope.() -> Unit) {
    viewModelScope.launch(block = block)
}

/** The message shown: its dialog closes itself when one of its buttons is pressed, so nothing is left to close. */
internal object ShownMessage {
    fun dismiss() = Unit
}

internal val CompleteRideViewModel.toastManager: ShownMessage
    get() = ShownMessage

internal fun CompleteRideViewModel.toastDismiss() = toastManager.dismiss()

internal fun CompleteRideViewModel.dismissAction() = toastManager.dismiss()

internal fun CompleteRideViewModel.setLoadingTrue() = setLoading(true)

internal fun CompleteRideViewModel.setLoadingFalse() = setLoading(false)

/** The sensor whose sessions the screen downloads. */
internal val CompleteRideViewModel.session: ReportingStateFlows
    get() = deviceConnection

/** Drops the sessions the sensor holds. */
internal fun ReportingStateFlows.clearSession() = clearSessions()

/** Drops the raw data of the ride's sessions on the sensor. */
internal fun CompleteRideViewModel.deleteRawData() = deviceConnection.clearSessions()

/** Ends a download: the sensor's sessions are counted again. */
internal fun CompleteRideViewModel.finishDownload() {
    deviceConnection.refreshSessions()
    isDownloading.value = false
}
