/*
 * Backs the sensor screen by re-exposing the connection, device, recording, session and firmware
 * flows from attachedDevice and firmwareRepository, along with paired or tripled combinations of
 * them for the view. Its init blocks start collectors in viewModelScope: every connection change
 * reruns checkDeviceConnection, a required firmware update raises the update dialog, and device
 * dialogs are forwarded to dialogEvents. runFirmwareUpdate writes progress into pendingRequest and
 * turns each outcome into a blocking dialog whose retry launches a fresh run. downloadSessions is
 * gated on the current firmware state and waits out FirmwareStateDetermining while
 * determiningFirmware is true.
 */
package com.zalbevio.woo.feature.mywoo

import androidx.lifecycle.asLiveData
import app.base.BaseViewModel
import app.di.BuildType
import app.di.BuildTypeChecks
import app.bluetooth.DeviceConnector
import com.zalbevio.woo.R
import com.zalbevio.woo.data.repository.billing.BillingRepository
import com.zalbevio.woo.data.repository.billing.sportsAvailable
import app.bluetooth.ConnectedState
import connection.ConnectingState
import app.bluetooth.DeviceManager
import app.bluetooth.DisconnectedState
import app.bluetooth.DiscoveringState
import debug.DebugAction
import flow.ReportingStateFlows
import app.competition.DraftSessionSaver
import firmware.FirmwareStateDetermining
import app.firmware.FirmwareStateManager
import firmware.FirmwareStateMissingData
import firmware.FirmwareStateOffline
import firmware.FirmwareStateUnverified
import firmware.FirmwareStateUpToDate
import firmware.FirmwareStateUpdateAvailable
import firmware.FirmwareStateUpdateRequired
import firmware.FirmwareUpdateCompleted
import firmware.FirmwareUpdateError
import firmware.FirmwareUpdateInsufficientBattery
import firmware.FirmwareUpdateWooRecording
import app.firmware.FirmwareUpdater
import app.lists.ListHolder
import io.sentry.Sentry
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.model2.BlockingMessage
import app.model2.LimitMode
import app.model2.TextResource
import app.repository.PreferenceRepository
import app.bluetooth.link.CollectionTracker
import app.bluetooth.link.WooCheckManager
import app.bluetooth.link.clearDevice
import app.bluetooth.link.clearFlash
import app.bluetooth.link.enterDevMode
import app.bluetooth.link.keepAnswers
import app.bluetooth.link.reset
import app.sheet.BaseSheetItem
import timber.log.Timber
import timing.ConfirmUserTimeProvider
import androidx.lifecycle.viewModelScope

class WooViewModel(
    billingRepository: BillingRepository,
    @JvmField
    val navigator: DeviceConnector,
    val preferenceRepository: PreferenceRepository,
    @JvmField
    val attachedDevice: ReportingStateFlows,
    val stateHolder: WooCheckManager,
    val eventSink: CollectionTracker,
    val sessionStore: DraftSessionSaver,
    val timeProvider: ConfirmUserTimeProvider,
    val deviceSettings: ListHolder,
    @JvmField
    val firmwareRepository: FirmwareStateManager,
    val firmwareUpdateUseCase: FirmwareUpdater
) : BaseViewModel() {

    /**
     * Shared by combinedState, updateStatus and downloadPrompt, so each of them re-emits whenever
     * the last-synced preference changes.
     */
    private val lastSynced = preferenceRepository.lastSyncedFlow()
    val connectionState = attachedDevice.connectionState
    @JvmField
    val deviceState = attachedDevice.deviceState
    val sessionFlow = attachedDevice.sessionFlow
    val recordingState = attachedDevice.recordingState
    val dialogs2 = attachedDevice.dialogs
    private val sessionProgress = attachedDevice.sessionProgress
    private val flashStorage = attachedDevice.flashStorage
    val firmwareState = firmwareRepository.observeFirmwareState()
    @JvmField
    val determiningFirmware = MutableStateFlow(false)

    init {
        billingRepository.sportsAvailable.asLiveData()
    }

    /**
     * Holds the progress value of a running firmware update, taken from the first argument of the
     * update callback, and returns to null once runFirmwareUpdate has handled the outcome.
     */
    val pendingRequest = MutableStateFlow<Int?>(null)

    /**
     * combine emits nothing until all three sources have emitted once, and after that it emits a
     * fresh Triple on each change of any source.
     */
    val combinedState = combine(lastSynced, deviceState, connectionState) { synced, device, connection ->
        Triple(synced, device, connection)
    }

    val updateStatus = combine(lastSynced, deviceState) { synced, device -> synced to device }

    val downloadState = combine(sessionProgress, flashStorage) { progress, flash -> progress to flash }

    val updateProgress = combine(connectionState, recordingState) { connection, recording -> connection to recording }

    val downloadPrompt = combine(connectionState, lastSynced) { connection, synced -> connection to synced }

    init {
        // The emitted value is ignored because checkDeviceConnection reads connectionState.value
        // itself.
        viewModelScope.launch { connectionState.collect { checkDeviceConnection() } }
        viewModelScope.launch {
            // Only FirmwareStateUpdateRequired raises a dialog, and its isMandatory decides
            // whether a cancel action is offered.
            firmwareState.collect { state ->
                if (state is FirmwareStateUpdateRequired) {
                    showUpdateAvailable(state.description, state.isMandatory)
                }
            }
        }
        viewModelScope.launch { dialogs2.collect { dialogEvents.post(it) } }
        // The session logging collector exists only in debug builds.
        if (BuildTypeChecks.isDebug()) {
            viewModelScope.launch { sessionFlow.collect { Timber.Forest.d(it.toString()) } }
        }
    }

    init {
        // The firmware validation runs while the screen lives; its steps become the firmware state's verify state
        viewModelScope.launch { deviceSettings.validateFirmwareVersion() }
        viewModelScope.launch { deviceSettings.channel.collect(app.sensor.WooStateCollector(this@WooViewModel, 0)) }
        // What the sensor answers is kept for the support screen
        stateHolder.keepAnswers(viewModelScope)
    }

    /**
     * Acts only on DisconnectedState by passing LimitMode.Default to navigator. Discovering,
     * connecting and connected states leave everything as it is.
     */
    fun checkDeviceConnection() {
        when (attachedDevice.connectionState.value) {
            is DisconnectedState -> navigator.e(
                LimitMode.Default
            )

            is DiscoveringState, is ConnectingState -> Unit

            is ConnectedState -> Unit
        }
    }

    /**
     * Clears the selected device both in the in-memory flow and in the stored preference under
     * KEY_SELECTED_DEVICE, and only then disconnects.
     */
    fun disconnectDevice() {
        preferenceRepository.selectedDevice.value = null
        preferenceRepository.save(KEY_SELECTED_DEVICE, null, false)
        // Needs navigator.G to be a DeviceManager, otherwise the cast throws ClassCastException.
        val groupNorm = navigator.G as DeviceManager
        groupNorm.disconnect()
    }

    /**
     * Suspends until the updater returns its final state, then maps that state to at most one
     * dialog. Retry actions start a new coroutine in viewModelScope because the sheet callbacks
     * cannot suspend, so each retry is a separate run of this method.
     */
    suspend fun runFirmwareUpdate() {
        val state = firmwareUpdateUseCase.update { progress, _ ->
            pendingRequest.value = progress
        }
        when (val s = state) {
            is FirmwareUpdateInsufficientBattery -> dialogEvents.post(
                BlockingMessage(
                    title = TextResource(R.string.sensor_update_insufficient_battery_title),
                    description = TextResource(R.string.sensor_update_insufficient_battery_description, "20%"),
                    primaryAction = BaseSheetItem(R.string.general_disconnect) {
                        // The only action offered here is disconnecting, with no retry.
                        disconnectDevice()
                    },
                )
            )

            is FirmwareUpdateError -> {
                dialogEvents.post(
                    BlockingMessage(
                        title = TextResource(R.string.sensor_update_error_title),
                        description = TextResource(s.message),
                        secondaryAction = BaseSheetItem(R.string.general_disconnect) { disconnectDevice() },
                        primaryAction = BaseSheetItem(R.string.general_retry) {
                            this@WooViewModel.viewModelScope.launch { runFirmwareUpdate() }
                        }
                    )
                )
            }

            FirmwareUpdateWooRecording -> dialogEvents.post(
                BlockingMessage(
                    title = TextResource(R.string.sensor_update_woo_recording_title),
                    description = TextResource(R.string.sensor_update_woo_recording_description),
                    secondaryAction = BaseSheetItem(R.string.general_disconnect) { disconnectDevice() },
                    primaryAction = BaseSheetItem(R.string.general_retry) {
                        this@WooViewModel.viewModelScope.launch { runFirmwareUpdate() }
                    }
                )
            )

            // The three FirmwareUpdateCompleted variants all show the same completion dialog and
            // differ only in their description resource.
            FirmwareUpdateCompleted.Updated -> showUpdateCompleted(
                R.string.sensor_firmware_update_completed_description_updated
            )

            FirmwareUpdateCompleted.Unsure -> showUpdateCompleted(
                R.string.sensor_firmware_update_completed_description_unsure
            )

            FirmwareUpdateCompleted.Unchanged -> showUpdateCompleted(
                R.string.sensor_firmware_update_completed_description_unchanged
            )

            else -> Unit
        }
        // Runs after every branch, including the unmatched ones that fall to else, so
        // pendingRequest is never left holding progress from a finished run.
        pendingRequest.value = null
    }

    /** Runs the download through [WooDownloadSessionsAction], which shows its own errors: none is left to show here. */
    private suspend fun WooCheckManager.downloadSessions(): Int? {
        app.sensor.WooDownloadSessionsAction(this@WooViewModel)(viewModelScope)
        return null
    }

    /**
     * Decides from firmwareState.value at call time. For example, if the state is Determining and
     * later becomes UpToDate, the flag goes true, then false, and the nested call lands in the
     * UpToDate branch and starts the download. Any state not listed does nothing.
     */
    fun downloadSessions() {
        val state = firmwareState.value
        when {
            state is FirmwareStateDetermining -> {
                Timber.Forest.d("Still determining firmware state")
                determiningFirmware.value = true
                viewModelScope.launch {
                    // Suspends until the first state that is not Determining. The no-argument call
                    // below then re-evaluates the state from scratch instead of assuming a
                    // download is allowed.
                    firmwareState.first { it !is FirmwareStateDetermining }
                    determiningFirmware.value = false
                    downloadSessions()
                }
            }

            state == FirmwareStateOffline -> {
                // Both Offline and MissingData record their own Sentry message, and
                // showDownloadUnavailable then records a second one that carries the state.
                Sentry.captureMessage("Offline when attempting to download sessions.")
                showDownloadUnavailable(R.string.sensor_download_sessions_unavailable_description_missing)
            }

            state == FirmwareStateMissingData -> {
                Sentry.captureMessage("Missing data when attempting to download sessions.")
                // MissingData reuses the same "missing" description as Offline.
                showDownloadUnavailable(R.string.sensor_download_sessions_unavailable_description_missing)
            }

            state is FirmwareStateUpdateRequired -> {
                showDownloadUnavailable(R.string.sensor_download_sessions_unavailable_description_update_required)
            }

            state is FirmwareStateUpToDate || state is FirmwareStateUpdateAvailable || state is FirmwareStateUnverified -> viewModelScope.launch {
                // The private extension is used here because stateHolder is the receiver. Only a
                // non-null result leads to an error dialog.
                val errorRes = stateHolder.downloadSessions()
                if (errorRes != null) {
                    showDownloadError(errorRes)
                }
            }
        }
    }

    /**
     * When backWithoutResults is true the cancel action is omitted, leaving update as the only
     * choice. The state collector passes isMandatory for this flag.
     */
    private fun showUpdateAvailable(
        message: TextResource, backWithoutResults: Boolean
    ) {
        dialogEvents.post(
            BlockingMessage(
                title = TextResource(R.string.sensor_update_available_title),
                description = message,
                secondaryAction = if (backWithoutResults) null else BaseSheetItem(R.string.general_cancel) {},
                primaryAction = BaseSheetItem(R.string.general_update) {
                    this@WooViewModel.viewModelScope.launch { runFirmwareUpdate() }
                }
            )
        )
    }

    fun showUpdateCompleted(descriptionRes: Int) {
        dialogEvents.post(
            BlockingMessage(
                title = TextResource(R.string.sensor_firmware_update_completed_title),
                description = TextResource(descriptionRes),
                primaryAction = BaseSheetItem(R.string.general_ok) {}
            )
        )
    }

    fun showDownloadError(error: Int) {
        dialogEvents.post(
            BlockingMessage(
                title = TextResource(R.string.sensor_download_sessions_error_title),
                description = TextResource(error),
                primaryAction = BaseSheetItem(R.string.general_ok) {}
            )
        )
    }

    /**
     * The retry action calls downloadSessions again, so it is gated by whatever the firmware state
     * is at that moment.
     */
    fun showDownloadUnavailable(unavailableDescription: Int) {
        Sentry.captureMessage("Downloading sessions is unavailable due to firmware state: ${firmwareState.value}"
        )
        dialogEvents.post(
            BlockingMessage(
                title = R.string.sensor_download_sessions_unavailable_title,
                description = unavailableDescription,
                secondaryAction = BaseSheetItem(R.string.general_close) {},
                primaryAction = BaseSheetItem(R.string.general_retry) { downloadSessions() }
            ))
    }

    /**
     * Release builds get an empty list, and every other build gets six actions. The disconnect
     * action here calls DeviceManager.disconnect directly and does not clear the selected device
     * the way disconnectDevice does.
     */
    fun debugActions(): List<DebugAction> =
        if (BuildType.current == BuildType.Release) {
            emptyList()
        } else {
            listOf(
                DebugAction("S: Clear WOO Device", onPerform = { stateHolder.clearDevice() }),
                DebugAction("T: Clear ALL drafts", onPerform = { sessionStore.clearAll() }),
                DebugAction(
                    "BT: Disconnect device", onPerform = { (navigator.G as DeviceManager).disconnect() }
                ),
                DebugAction("S: Reset device", onPerform = { stateHolder.reset() }),
                DebugAction("S: Enter WOO 4 devmode", onPerform = { stateHolder.enterDevMode() }),
                DebugAction("S: Clear flash", onPerform = { stateHolder.clearFlash() }),
            )
        }

    companion object {
        /**
         * The preference key that disconnectDevice writes null to.
         */
        private const val KEY_SELECTED_DEVICE = "selected_device"

        /** Offers the update of [message], as the screen's state collector does. */
        @JvmStatic
        fun showUpdateAvailable(viewModel: WooViewModel, message: TextResource, mandatory: Boolean) =
            viewModel.showUpdateAvailable(message, mandatory)

        /** The firmware update of [viewModel], as its continuation resumes it. */
        @JvmStatic
        suspend fun runFirmwareUpdate(viewModel: WooViewModel) = viewModel.runFirmwareUpdate()
    }
}
