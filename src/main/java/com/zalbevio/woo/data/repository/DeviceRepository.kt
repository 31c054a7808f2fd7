/*
 * Holds the Bluetooth connection to one sensor and exposes its connection state, statuses, sport
 * mode and dialogs as LiveData for the UI. reconnect moves the state to Connecting and starts a
 * fresh connect scope through connectTo; once a device is attached, observeDevice turns the
 * device's flows into LiveData posts and runs verifyDeviceMode, which either marks the state
 * Connected or asks the user to switch modes or disconnect. Lifecycle callbacks count the owners
 * that are created and resumed; isActive reads those counts, and the last destroyed owner
 * disconnects. Downloads run inside the connect scope, and cancelDownload tears down the job,
 * observer and jumps manager together.
 */
package com.zalbevio.woo.data.repository

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import com.zalbevio.woo.R
import com.zalbevio.woo.bluetooth.BluetoothManager
import com.zalbevio.woo.bluetooth.ConnectedDevice
import com.zalbevio.woo.bluetooth.java.enums.HardwareVersion
import com.zalbevio.woo.bluetooth.java.model.BootloaderVersion
import com.zalbevio.woo.bluetooth.java.model.DeviceLogStatus
import com.zalbevio.woo.bluetooth.java.model.DeviceStatus
import com.zalbevio.woo.bluetooth.java.model.DownloadJumps
import com.zalbevio.woo.bluetooth.java.model.SdkSession
import com.zalbevio.woo.bluetooth.java.packet.LogStatusRequest
import com.zalbevio.woo.bluetooth.java.packet.GetModeRequest
import com.zalbevio.woo.bluetooth.java.packet.PdiCmdGetLastErrorResponse
import com.zalbevio.woo.bluetooth.java.packet.PdiCmdLogClearRequest
import com.zalbevio.woo.bluetooth.java.packet.ScmdFirmwareRequest
import com.zalbevio.woo.bluetooth.java.packet.StatusRequest
import com.zalbevio.woo.bluetooth.manager.WooJumpsManager
import app.main.core.data.model.DeviceMode
import app.model2.DialogConfig
import app.main.core.data.model.ReconnectStrategy
import app.main.core.data.model.RideState
import app.main.core.data.model.SportSettings
import app.model2.StringMessage
import app.model2.DialogButton
import app.main.core.data.repository.DeviceState
import app.main.core.data.repository.PreferenceRepository
import app.main.core.data.repository.ResetModeCoroutine
import app.main.core.data.repository.SessionRepository
import app.main.core.data.repository.SwitchDeviceModeCoroutine
import app.main.core.util.SingleLiveEvent
import app.main.core.data.repository.deviceAddress
import app.main.core.data.repository.currentSportSettings
import app.main.core.data.repository.sportSettingsFor
import app.main.core.data.model.firmwareMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import timber.log.Timber

class DeviceRepository(application: Application,
                       val preferenceRepository: PreferenceRepository,
                       internal val bluetoothManager: BluetoothManager,
                       private val sessionRepository: SessionRepository) : LifecycleObserver {
    /**
     * Number of registered lifecycle owners currently created and resumed, changed only by the
     * lifecycle callbacks below.
     */
    private var createdCount = 0
    private var resumedCount = 0

    internal var reconnectionStrategy = ReconnectStrategy.DEFAULT

    internal val dialog = MutableLiveData<DialogConfig?>()
    internal var jumpsObserver: Observer<DownloadJumps>? = null

    internal val connectionState = MutableLiveData<DeviceState?>()
    /**
     * Kept next to connectionState because postValue applies later, so code that must decide right
     * away, such as reconnect, reads this field instead of the LiveData.
     */
    internal var currentState: DeviceState = DeviceState.Disconnected(R.string.woo_status_none_connected, !preferenceRepository.deviceAddress.isNullOrEmpty())

    private val logStatus = MutableLiveData<DeviceLogStatus?>()
    private val deviceStatus = MutableLiveData<DeviceStatus?>()
    private val hardwareVersion = MutableLiveData<HardwareVersion?>()
    private val deviceSport = MutableLiveData<DeviceMode?>()
    private val statusValue = MutableLiveData<Int?>()
    private val bootloaderVersion = MutableLiveData<BootloaderVersion?>()
    private val lastError = MutableLiveData<PdiCmdGetLastErrorResponse?>()

    internal val jumpsManager = WooJumpsManager()
    /**
     * The current download's job, replaced by startDownload and cleared by cancelDownload.
     */
    private var downloadJob: Job? = null
    internal val events = SingleLiveEvent<RideState>()

    internal var connectedDevice: ConnectedDevice?= null
    /**
     * Scope owning every coroutine of the current connection; cancelling it in disconnect stops
     * the collectors, keep-alive loop and downloads started in it.
     */
    internal var connectScope: CoroutineScope? = null
    internal var reconnectAttempts = 0
    internal var firmwareUpdating = false
    internal val scope = CoroutineScope(Dispatchers.IO)

    init {
        // Publishes the starting Disconnected state so observers get a value before any connection
        // attempt.
        setState(currentState)
    }

    /**
     * Connects to the selected device, unless a connection is already active or in progress.
     */
    fun reconnect(reconnectionStrategy: ReconnectStrategy = ReconnectStrategy.DEFAULT) {
        this.reconnectionStrategy = reconnectionStrategy
        preferenceRepository.deviceAddress?.also { address ->
            if(address.isBlank()) {
                Timber.d("No device selected to connect to.")
                return
            }
            currentState.also { state ->
                if(state is DeviceState.Disconnected || state is DeviceState.Reconnecting) {
                    // A new attempt starts with a zero retry counter and empty statuses, so values
                    // from the previous device are not shown.
                    reconnectAttempts = 0
                    clearStatuses()
                    currentState = DeviceState.Connecting(preferenceRepository.deviceAddress)
                    connectionState.postValue(currentState)

                    connectTo(address)
                } else {
                    Timber.d("Device is still connected (or currently connecting), no need to reconnect.")
                }
            }
        } ?: run {
            Timber.d("No device selected to connect to.")
        }
    }

    fun setFirmwareUpdating(isUpdating: Boolean) {
        this.firmwareUpdating = isUpdating
    }

    internal fun connectTo(address: String) {
        connectScope?.also {
            // Passing false tears down the old scope without posting Disconnected, so the
            // Connecting state posted by reconnect stays visible.
            disconnect(false, "Reconnecting")
        }

        connectScope = CoroutineScope(Dispatchers.IO).also {
            it.launch(block = StartConnectCoroutine(this, address))
        }
    }

    fun disconnect(sendEvent: Boolean, reason: String = "Disconnected bluetooth") {
        // Teardown order: drop partial jump data, stop scanning, close the link, then cancel the
        // coroutines that were reading from it.
        jumpsManager.reset()
        bluetoothManager.stopDiscoveringDevices()
        connectedDevice?.disconnect()
        connectedDevice?.refreshDeviceCache()
        connectScope?.also {
            it.cancel(reason)
        }
        connectScope = null
        // Only with sendEvent is the Disconnected state posted and the statuses cleared;
        // bootloaderVersion and lastError keep their last values either way.
        if(sendEvent) {
            currentState = DeviceState.Disconnected(R.string.woo_status_none_connected, !preferenceRepository.deviceAddress.isNullOrEmpty())
            connectionState.postValue(currentState)
            clearStatuses()
        }
    }

    fun getDialog(): LiveData<DialogConfig?> {
        return dialog
    }

    internal fun verifyDeviceMode() {
        Timber.d("DEVICE - 2")
        val fwVersion = connectedDevice?.currentFirmwareVersion
        // Each unknown input, firmware version or sport mode, triggers a status request instead of
        // a decision; the answer re-enters this method through the collectors in observeDevice.
        if(fwVersion == null) {
            Timber.d("FW version null, refreshing status to retrieve it")
            requestStatus()
        } else {
            deviceSport.value?.also { value ->
                if(deviceSport.value == DeviceMode.KITE) {
                    currentState = DeviceState.Connected(preferenceRepository.deviceAddress)
                    connectionState.postValue(currentState)
                } else {
                    if(fwVersion.isValid) {
                        dialog.postValue(DialogConfig(
                                StringMessage(R.string.woo_device_mode_mismatch),
                                StringMessage(R.string.woo_device_mode_not_kite, value.label),
                                negative = DialogButton(R.string.general_disconnect) { disconnect(true) },
                                positive = DialogButton(R.string.general_switch) {
                                    // Clears the dialog, then launches the mode switch and the
                                    // mode reset, both in the connect scope, so they stop if the
                                    // connection is torn down.
                                    dialog.value = null
                                    connectScope?.launch(block = SwitchDeviceModeCoroutine(this@DeviceRepository))
                                    connectScope?.launch(block = ResetModeCoroutine(this@DeviceRepository, 0))
                                }
                        ))
                    } else {
                        // A firmware version reported as invalid offers only Continue, which
                        // disconnects and posts Disconnected.
                        dialog.postValue(DialogConfig(
                                StringMessage(R.string.woo_device_connecting),
                                StringMessage(R.string.woo_device_error_firmware_invalid),
                                positive = DialogButton(R.string.general_continue){
                                    disconnect(true)
                                }
                        ))
                    }
                }
            } ?: run {
                Timber.d("FW sport was null, refreshing status to retrieve it")
                requestStatus()
            }
        }
    }

    fun getConnectedDevice(): ConnectedDevice? {
        return this.connectedDevice
    }

    fun getConnectionState(): LiveData<DeviceState?> {
        return connectionState
    }

    fun getLogStatus(): LiveData<DeviceLogStatus?> {
        return logStatus
    }

    fun getDeviceStatus(): LiveData<DeviceStatus?> {
        return deviceStatus
    }

    fun getHardwareVersion(): LiveData<HardwareVersion?> {
        return hardwareVersion
    }

    fun getSportMode(): LiveData<DeviceMode?> {
        return deviceSport
    }

    fun getStatusValue(): LiveData<Int?> {
        return statusValue
    }

    fun getBootloaderVersion(): LiveData<BootloaderVersion?> {
        return bootloaderVersion
    }

    fun getLastError(): LiveData<PdiCmdGetLastErrorResponse?> {
        return lastError
    }

    fun getEvents(): LiveData<RideState> = events

    fun getDownloadJumps(): LiveData<DownloadJumps> {
        return jumpsManager.getDownloadJumps()
    }

    fun startDownload(clearLogAfterDownload: Boolean) {
        downloadJob?.also {
            it.cancel("Initiated new download")
        }
        // If no connect scope exists, nothing is launched and downloadJob becomes null.
        downloadJob = connectScope?.launch(block = DownloadSessionsCoroutine(this, clearLogAfterDownload))
    }

    internal fun cancelDownload() {
        downloadJob?.also {
            it.cancel("Completed")
        }
        downloadJob = null

        // The observer is removed and the jumps manager reset only when an observer was
        // registered; the job is cancelled either way.
        jumpsObserver?.also {
            jumpsManager.getDownloadJumps().removeObserver(it)
            jumpsManager.reset()
        }
        jumpsObserver = null
    }

    internal fun saveSessions(sdkSessions: List<SdkSession>?) {
        // A null list is ignored; otherwise the sessions are stored with the current firmware
        // version, device name and both firmware modes.
        sdkSessions?.also {
            sessionRepository.saveSessions(it, connectedDevice?.currentFirmwareVersion, connectedDevice?.device?.name, preferenceRepository.currentSportSettings()?.firmwareMode(), connectedDevice?.currentFirmwareMode)
        }
    }

    fun getSportLabel(): String? {
        return deviceSport.value?.let { mode ->
            val default = mode.label
            val settings = getSportSettings()?.label
            // Example: mode KITE with settings labelled "Freestyle" gives "Freestyle Mode"; any
            // other mode, or KITE without settings, gives the mode's own label, and an unknown
            // mode gives null.
            when {
                mode == DeviceMode.KITE && settings != null -> "$settings Mode"
                else -> default
            }
        }
    }

    /**
     * statusValue holds the raw firmware mode posted in observeDevice, so the settings are looked
     * up by that number.
     */
    fun getSportSettings(): SportSettings? = preferenceRepository.sportSettingsFor(statusValue.value)

    fun clearLogAndRefresh() {
        // After clearing the log, requestStatus asks again so the log status observers see the
        // emptied log.
        connectedDevice?.send(PdiCmdLogClearRequest())
        requestStatus()
    }

    fun registerLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    /** Follows the owner's lifecycle (the pro ride's location service), as [registerLifecycle]. */
    fun attachLifecycle(lifecycle: Lifecycle) = registerLifecycle(lifecycle)

    fun requestStatus() {
        // Asks for log status, device status and firmware info; with no connected device all three
        // sends are skipped.
        connectedDevice?.send(LogStatusRequest())
        connectedDevice?.send(StatusRequest())
        connectedDevice?.send(ScmdFirmwareRequest())
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        resumedCount++
        Timber.d("ON_RESUME - $createdCount / $resumedCount")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pause() {
        resumedCount--
        Timber.d("ON_PAUSE - $createdCount / $resumedCount")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun create() {
        createdCount++
        Timber.d("ON_CREATE - $createdCount / $resumedCount")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        createdCount--
        Timber.d("ON_DESTROY - $createdCount / $resumedCount")
        // When the last created owner is destroyed, the connection is closed and Disconnected is
        // posted.
        if(createdCount == 0) {
            disconnect(true, "Not active anymore")
        }
    }

    // DEFAULT counts resumed owners, INFINITE counts created owners
    internal fun isActive(): Boolean {
        return reconnectionStrategy.let { strategy ->
            when(strategy) {
                ReconnectStrategy.DEFAULT -> {
                    // Example: with one owner paused, DEFAULT gives false while INFINITE stays
                    // true until that owner is destroyed.
                    resumedCount > 0
                }
                ReconnectStrategy.INFINITE -> {
                    createdCount > 0
                }
            }
        }
    }

    internal fun showDownloadError(messageResId: Int) {
        dialog.postValue(DialogConfig(
                StringMessage(R.string.woo_device_download_error_title),
                StringMessage(messageResId),
                positive = DialogButton(R.string.general_ok) { }
        ))
        // Every error shown here also ends the download, so the observer is removed and jumps
        // state reset.
        cancelDownload()
    }

    // Sends a status request when no packet arrived recently, then repeats itself
    suspend internal fun keepDeviceAlive() {
        delay(TimeUnit.SECONDS.toMillis(3))
        // During a firmware update no echo is sent; it waits 3 s plus 10 s and starts over.
        if(firmwareUpdating) {
            Timber.d("Keeping alive postponed, we are doing a firmware update")
            delay(TimeUnit.SECONDS.toMillis(10))
            return keepDeviceAlive()
        }
        // With no device, lastPacketTime falls back to 0, so the gap is always over 7 s and the
        // send call is simply skipped. Example: last packet 8 s ago gives 8000 > 7000, so a
        // StatusRequest goes out, followed by a 1 s pause before the next 3 s cycle.
        if(System.currentTimeMillis() - (connectedDevice?.lastPacketTime ?: 0L) > TimeUnit.SECONDS.toMillis(7)) {
            Timber.d("Trigger echo to keep device alive")
            try {
                connectedDevice?.send(StatusRequest())
            } catch (ise: IllegalStateException) {
                Timber.d(ise)
                ise.printStackTrace()
            }
            delay(TimeUnit.SECONDS.toMillis(1))
        }
        // Loops by calling itself; it ends only when the scope running it is cancelled.
        keepDeviceAlive()
    }

    fun createInitialState(): DeviceState {
        return DeviceState.Disconnected(R.string.woo_status_none_connected, !preferenceRepository.deviceAddress.isNullOrEmpty())
    }

    internal fun setState(state: DeviceState) {
        currentState = state
        connectionState.postValue(state)
    }

    internal fun clearStatuses() {
        logStatus.postValue(null)
        deviceStatus.postValue(null)
        hardwareVersion.postValue(null)
        deviceSport.postValue(null)
        statusValue.postValue(null)
    }

    // Once connected: keeps the sensor's statuses, version and mode up to date, checks its mode and keeps it alive
    internal fun observeDevice(scope: CoroutineScope) {
        // Does nothing when no device is attached yet, so call it after connectedDevice is set.
        val device = connectedDevice ?: return
        scope.launch { device.getDeviceLogStatus().collect { logStatus.postValue(it) } }
        scope.launch { device.getDeviceStatus().collect { deviceStatus.postValue(it) } }
        scope.launch { device.getBootLoaderVersion().collect { bootloaderVersion.postValue(it) } }
        scope.launch { device.getLastErrorResponse().collect { lastError.postValue(it) } }
        scope.launch {
            device.getFirmwareVersion().collect {
                // A new firmware version also refreshes the hardware version and re-checks the
                // mode with the new version.
                hardwareVersion.postValue(device.getHardwareVersionSync())
                verifyDeviceMode()
            }
        }
        scope.launch {
            device.getFirmwareMode().collect { mode ->
                statusValue.postValue(mode)
                deviceSport.postValue(DeviceMode.fromFirmwareMode(device.currentFirmwareMode))
                scope.launch(Dispatchers.Main) { verifyDeviceMode() }
            }
        }
        scope.launch { keepDeviceAlive() }
        // After the collectors are started, the clock update, mode request and status request
        // prompt the device to send the values they wait for.
        device.sendUpdateRtc()
        device.send(GetModeRequest())
        requestStatus()
    }

}
