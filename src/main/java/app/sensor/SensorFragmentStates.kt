package app.sensor

import android.app.ProgressDialog
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.binding.MyWooBaseBinding
import app.bluetooth.ConnectedState
import app.bluetooth.DisconnectedState
import app.bluetooth.ScanEvent
import app.model2.TextResource
import app.sheet.SheetItem
import callbacks.ResultListener
import com.google.android.material.button.MaterialButton
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.mywoo.WooViewModel
import extensions.setVisible
import firmware.FirmwareStateOffline
import kotlinx.coroutines.flow.MutableStateFlow
import permissions.PermissionRequest
import timber.log.Timber
import woo.model.DeviceInfo
import woo.model.HardwareStatus
import woo.model.Idle
import woo.model.Recording
import java.lang.ref.WeakReference

// The My WOO screen's parts under the names the fragment gives them: the permission request, its view model's
// actions, its toolbar actions and how each observed value shows on its views.

val MyWooBaseBinding.debugOptions: MaterialButton get() = debugOptionsButton

/** Asks for the permissions; [result] is told whether all were granted. */
fun PermissionRequest.request(result: (Boolean) -> Unit) = request(ResultListener { _, _, allGranted -> result(allGranted) })

/** A toolbar action: its icon, its text (none for an icon alone), what a tap does and what it says to a reader. */
fun SheetItem(image: Int, title: Int? = null, action: () -> Unit, contentDescription: TextResource): SheetItem =
    SheetItem(image, title?.let { TextResource(it) } ?: contentDescription, action)

/** The toolbar's "+": [ActionRunnable] of its [kind] drops the paired sensor and opens the screen that finds and pairs one. */
class ConnectSensorAction(private val kind: Int, private val fragment: WeakReference<SensorFragment>) : () -> Unit {
    override fun invoke() {
        ActionRunnable(kind, fragment).invoke()
    }
}

val MutableStateFlow<Boolean>.isSet: Boolean get() = value

fun <T> MutableStateFlow<T>.set(value: T) {
    this.value = value
}

/** Connects the paired sensor again when it is not connected. */
fun WooViewModel.showPairWoo() = checkDeviceConnection()

/** Once the permissions are granted: connects the paired sensor. */
fun WooViewModel.startRequestSequence() = checkDeviceConnection()

/** The connection is left alone: when idle, the paired sensor is looked for again. */
fun WooViewModel.setConnectionIdle(idle: Boolean) {
    if (idle) checkDeviceConnection()
}

val WooViewModel.hasWooUp: ObservableBoolean get() = ObservableBoolean(connectionState.value is ConnectedState)

val WooViewModel.hasInternet: Boolean get() = firmwareState.value != FirmwareStateOffline

/** Shows what is known of the sensor, or why nothing is. */
fun WooViewModel.setShowWooInfo(show: Boolean) {
    if (!show) return
    val info = deviceState.value
    when {
        connectionState.value is DisconnectedState -> showMessageRes(R.string.sensor_info_error_sensor_disconnected)
        connectionState.value !is ConnectedState -> showMessageRes(R.string.sensor_info_error_sensor_connecting)
        info == null || info.hardwareVersion == null -> showMessageRes(R.string.sensor_info_error_sensor_missing_hwv)
        else -> showMessage("${info.hardwareVersion} ${info.toVersionString()}")
    }
}

fun SensorFragment.handleConnectionState(state: ScanEvent) {
    binding.sensorStatusView.setState(state)
    binding.retryConnectButton.setVisible(state is DisconnectedState)
}

fun SensorFragment.handleSessionsChanged(sessions: Any?) {
    Timber.d("Sessions: $sessions")
}

fun SensorFragment.handleRecordingState(status: HardwareStatus?) {
    binding.sensorStatusView.setStatus(status)
    binding.downloadSessionsLayout.setVisible(status is Idle && status.points > 0)
}

/** The sensor's dialogs reach the screen through the view model's dialog events, which the base fragment shows. */
fun SensorFragment.handleDialogs(event: Any?) {
    Timber.d("Sensor dialog: $event")
}

/** The paired sensor's name as the title, and its hardware version's picture. */
fun SensorFragment.handleCombinedState(state: Triple<*, DeviceInfo?, ScanEvent>) {
    binding.sensorStatusView.setHardwareVersion(state.second?.hardwareVersion)
    binding.sensorStatusView.setTitle(state.first as String?)
}

/** The paired sensor's id (its name) and, once known, its firmware version. */
fun SensorFragment.handleUpdateStatus(status: Pair<*, DeviceInfo?>) {
    binding.sensorStatusView.setDescriptionWooId(status.first as String?)
    binding.sensorStatusView.setDescriptionMode(status.second?.let { TextResource(it.toVersionString()) })
}

fun SensorFragment.handleUpdateProgress(progress: Pair<ScanEvent, HardwareStatus?>) {
    binding.uploadSessionsButton.isEnabled = progress.first is ConnectedState && progress.second !is Recording
}

fun SensorFragment.handleDownloadPrompt(prompt: Pair<ScanEvent, *>) {
    binding.uploadSessionsButton.setVisible(prompt.first is ConnectedState)
}

fun SensorFragment.handleDownloadState(state: Pair<Float?, HardwareStatus?>) {
    val progress = state.first
    binding.downloadSessionsLoader.setVisible(progress != null && progress > 0f && progress < 1f)
}

fun SensorFragment.handleDeterminingFirmware(determining: Boolean) {
    binding.root.keepScreenOn = determining
    binding.downloadSessionsLoader.setVisible(determining)
    binding.uploadSessionsButton.setVisible(!determining)
}

/** The firmware update's progress (percent) in a dialog while it runs. */
fun SensorFragment.handlePendingRequest(progress: Int?) {
    binding.root.keepScreenOn = progress != null
    val dialog = updateDialog
    if (progress == null) {
        dialog?.dismiss()
        updateDialog = null
        return
    }
    val shown = dialog ?: ProgressDialog(requireContext()).apply {
        setTitle(R.string.sensor_updating_title)
        setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        setCancelable(false)
        max = 100
        show()
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                dismiss()
                updateDialogs.remove(this@handlePendingRequest)
            }
        })
    }
    shown.progress = progress
    updateDialog = shown
}

private val updateDialogs = java.util.WeakHashMap<SensorFragment, ProgressDialog>()

private var SensorFragment.updateDialog: ProgressDialog?
    get() = updateDialogs[this]
    set(value) {
        if (value == null) updateDialogs.remove(this) else updateDialogs[this] = value
    }
