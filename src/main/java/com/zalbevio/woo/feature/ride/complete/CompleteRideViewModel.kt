/*
 * Finishes a ride: on creation it sets loading, stops any sensor download, starts
 * completeRideFlowCoroutine and then saves each session result coming from the CollectionTracker.
 * Saving needs sensorSessionStore to report Success, whose ride and GPS go to DraftSessionSaver
 * along with the sessions. Saved sessions are put in front of sessionsState, which feeds the
 * summary, hasSessions and canSave. isDownloading shares isSaving, and uiState shares hasSessions.
 */
package com.zalbevio.woo.feature.ride.complete

import androidx.lifecycle.viewModelScope
import app.bluetooth.ConnectedState
import bluetooth.ConnectingState
import app.bluetooth.DisconnectedState
import app.bluetooth.DiscoveringState
import ride.SensorConnector
import com.zalbevio.woo.R
import app.di.BuildTypeReleaseFlags
import app.core.DeviceSignalRepository
import flow.ReportingStateFlows
import app.competition.DraftSessionSaver
import app.competition.DoneState
import app.shared.FeedStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.launch
import app.bluetooth.link.CollectionTracker
import app.bluetooth.link.SessionResult
import app.model2.BlockingMessage
import message.ScanMode
import app.model2.TextResource
import ride.state.RideStateIdle
import sensor.SensorDownloader
import sensor.SensorSessionStore
import sensor.StopResult
import ride.state.Success
import sharing.FlowSharing
import sheet.SheetItem
import app.base.BaseViewModel
import app.model.Gps
import app.ride.complete.completeRideFlowCoroutine

class CompleteRideViewModel(
    private val sessionRepository: SensorConnector,
    private val rideRepository: CollectionTracker,
    @JvmField
    val deviceConnection: ReportingStateFlows,
    val rideSaver: DraftSessionSaver,
    private val sensorDownloader: SensorDownloader,
    val sensorSessionStore: SensorSessionStore,
    deviceSignals: DeviceSignalRepository,
) : BaseViewModel() {

    val connectionState = deviceConnection.connectionState
    val isSaving = MutableStateFlow(false)
    private val players = deviceSignals.observePlayers()
    val sessionId = MutableStateFlow<Gps?>(null)
    val sessionsState = MutableStateFlow<List<Any>>(emptyList())

    val rideSummary = combine(players, sessionsState) { allPlayers, sessions ->
        allPlayers to sessions
    }

    /**
     * True only with a session id and at least one session; players only makes it recompute.
     * Starts eagerly at false.
     */
    val canSave = combine(players, sessionId, sessionsState) { _, offlineId, sessions ->
        offlineId != null && sessions.isNotEmpty()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val hasSessions = combine(players, sessionId, sessionsState) { _, _, sessions ->
        sessions.isNotEmpty()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** Whether the complete button is on: the sensor's sessions are saved with the ride. */
    @JvmField
    val uiState = hasSessions

    @JvmField
    val isDiscarding = MutableStateFlow(false)
    /** The download of the sensor's sessions in progress: what the screen's saving observers show. */
    @JvmField
    val isDownloading = isSaving
    val events = FeedStateFlow(10)

    /** The sensor's download, as the completion coroutines run it. */
    internal val sensorDownload: CollectionTracker
        get() = rideRepository

    init {
        // Loading is set before any work starts.
        setLoading(true)
        viewModelScope.launch {
            // The stop completes before the completion flow is launched and before collecting
            // begins.
            stopSensorDownload()
            // Launched as a child, so collecting sessions does not wait for it.
            launch { completeRideFlowCoroutine() }
            rideRepository.sessions.collect { saveRide(it) }
        }
    }

    suspend fun saveRide(session: SessionResult) {
        // Every state other than Success throws IllegalStateException, which leaves the collect
        // call and ends the collecting coroutine.
        when (val state = sensorSessionStore.rideState()) {
            RideStateIdle.IDLE -> throw IllegalStateException()
            RideStateIdle.ACTIVE -> throw IllegalStateException()
            RideStateIdle.PAUSED -> throw IllegalStateException()
            is Success -> {
                val result = rideSaver.saveSessionsWithSpots(
                    session.sessionId,
                    session.gameType,
                    session.rideMode,
                    session.sessions,
                    state.ride,
                    state.gps
                )

                // Sessions are recorded only when the save reports Done; any other result leaves
                // sessionsState unchanged.
                if (result == DoneState.Done) {
                    // Only release builds clear and refresh the device's sessions after a save.
                    if (BuildTypeReleaseFlags.IS_RELEASE_BUILD) {
                        deviceConnection.clearSessions()
                        deviceConnection.refreshSessions()
                    }

                    // The new batch goes first: saving [c] onto [a, b] gives [c, a, b].
                    sessionsState.value = session.sessions + sessionsState.value
                }
            }
        }
    }

    suspend fun stopSensorDownload() {
        // Both results are ignored; the exhaustive when only matches them.
        when (sensorDownloader.stop()) {
            StopResult.NotActive -> Unit
            StopResult.Stopped -> Unit
        }
    }

    /** Ends the ride in progress, if one still is, before the screen goes home. */
    suspend fun checkActiveSession() {
        sensorDownloader.stop()
    }

    fun showSensorDownloadError(errorResourceId: Int) {
        // Replaces any current message; its single OK button does nothing more than close it.
        messages.value = BlockingMessage(
            title = TextResource(R.string.sensor_download_sessions_error_title),
            summary = TextResource(errorResourceId),
            primaryButton = SheetItem(R.string.general_ok) {}
        )
    }

    fun refreshDeviceState() {
        // Only a discovering device needs a new scan; every other state is left as it is.
        when (deviceConnection.connectionState.value) {
            is DiscoveringState -> sessionRepository.e(ScanMode.Default)
            is DisconnectedState, is ConnectingState -> Unit
            is ConnectedState -> Unit
        }
    }
}
