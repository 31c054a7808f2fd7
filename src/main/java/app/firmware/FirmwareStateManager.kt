/*
 * Derives a firmware update state for the attached sensor from its connection, device data,
 * network status and verify status, and publishes it in the state flow. observeState starts one
 * background coroutine that combines seven flows, including state itself, so each write to state
 * is fed back in as the next emission's current state. Each emission either resets to checking,
 * keeps the current state, marks old hardware unsupported, or sets refreshing and runs
 * checkFirmwareState, whose result is written back to state. observeFirmwareState maps state,
 * device presence and verifyState into the screen-facing FirmwareState.
 */
package app.firmware

import app.bluetooth.ConnectedState
import app.bluetooth.ConnectingState2
import app.bluetooth.DisconnectedState
import app.bluetooth.DiscoveringState
import app.core.NetworkStatus
import app.core.combine
import app.device.DeviceConfig
import woo.model.DeviceInfo
import woo.model.FirmwareInfo
import app.di.BuildTypeChecks
import app.firmware.CheckingState.INSTANCE as CheckingState
import app.firmware.IdleState.INSTANCE as IdleState
import app.model2.FirmwareUpdateResponse
import app.model2.TextResource
import app.repository.FirmwareConnector
import app.sensor.AttachedDevice
import com.zalbevio.bluetooth.bluetooth.model.WooHardwareVersion
import com.zalbevio.woo.R
import com.zalbevio.woo.domain.usecase.firmware.GetFirmwareStateUseCase
import io.sentry.Sentry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import kotlin.time.Duration.Companion.seconds

class FirmwareStateManager(
        val attachedDevice: AttachedDevice,
        val connector: FirmwareConnector,
        val networkStatus: NetworkStatus,
) {

    /**
     * Holds the running firmware check so that a newer refresh can cancel it before starting its
     * own.
     */
    var firmwareStatus: Job? = null
    /**
     * Set by the first observeState call so that later calls return the same flow without starting
     * another collector.
     */
    var started = false
    val state = MutableStateFlow<GetFirmwareStateUseCase.State>(CheckingState)
    @JvmField
    val verifyState = MutableStateFlow<FirmwareVerifyState>(VerifyStatus.UNKNOWN)
    /**
     * Queries the connector and maps its response to a state: Idle when offline, Checking after a
     * failed call, Unsupported when no update is offered, Error when the update is required, and
     * Confirming otherwise.
     */
    suspend fun checkFirmwareState(
            device: DeviceInfo,
            info: FirmwareInfo,
            config: DeviceConfig,
    ): GetFirmwareStateUseCase.State {
        BuildTypeChecks.checkBuildType()
        if (!networkStatus.connectionState.value) {
            return IdleState
        }
        val result = connector.updateFirmwareLegacy(device, info, config)
        val response: FirmwareUpdateResponse?
        if (!result.isSuccess()) {
            Sentry.captureMessage("Checking firmware failed: [${result.code}] ${result.message}")
            // Because state is also a combine input, the returned CheckingState triggers a new
            // refresh, so failed checks repeat about every 15 seconds while the sensor stays
            // connected and online.
            delay(15.seconds)
            return CheckingState
        } else {
            // A null response fails the updateAvailable check below and is reported as
            // FirmwareUnsupported.
            response = result.data as FirmwareUpdateResponse?
            if (response?.updateAvailable != true) {
                return FirmwareUnsupported(device, info, config)
            }
        }
        val message = response?.updateMessage
        // A null, empty or whitespace-only server message falls back to the bundled update
        // description.
        val error = if (message == null || message.isBlank()) {
            TextResource(R.string.sensor_update_available_description)
        } else {
            TextResource(response?.updateMessage, null, null)
        }

        // For example, updateAvailable true with updateRequired true gives FirmwareError, while
        // updateRequired false or null gives FirmwareConfirming; both carry the same message.
        return if (response?.updateRequired == true) {
            FirmwareError(device, info, config, error)
        } else {
            FirmwareConfirming(device, info, config, error)
        }
    }

    fun observeState(): MutableStateFlow<GetFirmwareStateUseCase.State> {
        if (!started) {
            started = true
            CoroutineScope(Dispatchers.IO).launch {
                Timber.d("Activate determining firmware state")
                // Emits whenever any of the seven inputs changes and passes the latest value of
                // each to the block.
                combine(
                        state,
                        attachedDevice.connectionState,
                        attachedDevice.deviceInfo,
                        attachedDevice.firmwareInfo,
                        attachedDevice.deviceConfig,
                        networkStatus.connectionState,
                        verifyState
                ) { _state, deviceState, device, info, config, networkConnection, unknownVerify ->
                    when (deviceState) {
                        is DisconnectedState -> {
                            Timber.d("Sensor disconnected, resetting state")
                            // None of the non-connected branches returns, so the checks below
                            // still run on this emission's device values.
                            state.value = CheckingState
                        }
                        is DiscoveringState -> {
                            Timber.d("Sensor discovering, resetting state")
                            state.value = CheckingState
                        }
                        is ConnectingState2 -> {
                            Timber.d("Sensor connecting, resetting state")
                            state.value = CheckingState
                        }
                        is ConnectedState -> {}
                    }
                    val hardwareVersion = device?.hardwareVersion
                    // Missing device data leaves the state unchanged until the next emission
                    // supplies it.
                    if (device == null || hardwareVersion == null || info == null || config == null) {
                        Timber.d("Firmware state: Remaining $_state")
                        return@combine
                    }
                    // Reads the network flow's current value directly rather than the combined
                    // networkConnection value.
                    if (!networkStatus.connectionState.value) {
                        Timber.d("Firmware state: Offline, remaining $_state")
                        return@combine
                    }

                    if (unknownVerify == VerifyStatus.UNKNOWN) {
                        Timber.d("Unknown firmware verify, remaining $_state")
                        return@combine
                    }
                    if (unknownVerify == VerifyStatus.CONFIRMING) {
                        Timber.d("Confirming firmware, remaining $_state")
                        return@combine
                    }
                    val confirmed = unknownVerify == VerifyStatus.CONFIRMED
                    if (confirmed) {
                        Timber.d("Firmware confirmed, resetting state")
                        // Once an update is confirmed, the state returns to checking, and the next
                        // emission with a verified status starts a fresh check.
                        state.value = CheckingState
                        return@combine
                    }
                    if (unknownVerify is VerifyFailed) {
                        Timber.d("Verify firmware failed: ${unknownVerify.reason}, determining state")
                    } else if (unknownVerify == VerifyStatus.VERIFIED) {
                        Timber.d("Verified firmware: determining state")
                    }
                    when (hardwareVersion) {
                        // These three hardware versions are always reported as unsupported, with
                        // no server check.
                        WooHardwareVersion.WOO_1_0,
                        WooHardwareVersion.WOO_2_0,
                        WooHardwareVersion.WOO_2_1 -> {
                            Timber.d("Firmware state: Upgrading unsupported")
                            state.value = FirmwareUnsupported(
                                    device,
                                    info,
                                    config
                            )
                            return@combine
                        }
                        else -> {
                            // A refresh is needed when the state is Checking or Idle, or when the
                            // device, info or config differ from those held in the current state.
                            // For example, FirmwareConfirming(d, i, c) followed by a new config c2
                            // refreshes.
                            val needRefreshing = when (_state) {
                                CheckingState,
                                IdleState -> true
                                is FirmwareRefreshing -> {
                                    if (_state.device != device
                                            || _state.info != info
                                            || _state.config != config
                                    ) true else false
                                }
                                is FirmwareUpdateAvailable -> {
                                    if (_state.device != device
                                            || _state.info != info
                                            || _state.config != config
                                    ) true else false
                                }
                                is FirmwareUnsupported -> {
                                    if (_state.device != device
                                            || _state.info != info
                                            || _state.config != config
                                    ) true else false
                                }
                                is FirmwareConfirming -> {
                                    if (_state.device != device
                                            || _state.info != info
                                            || _state.config != config
                                    ) true else false
                                }
                                is FirmwareError -> {
                                    if (_state.device != device
                                            || _state.info != info
                                            || _state.config != config
                                    ) true else false
                                }
                                else -> true
                            }
                            if (needRefreshing) {
                                Timber.d("Firmware state: Refreshing")
                                // Writing FirmwareRefreshing before the check re-enters this block
                                // with the same device, info and config, which finds
                                // needRefreshing false and leaves the state as it is.
                                state.value = FirmwareRefreshing(
                                        device,
                                        info,
                                        config
                                )
                                // Cancelling the previous check stops its result from overwriting
                                // the state derived from newer inputs.
                                firmwareStatus?.cancel("Refreshing")
                                // withContext waits for its child coroutines, so this call returns
                                // only after checkFirmwareState has finished and its result has
                                // been written.
                                firmwareStatus = withContext(Dispatchers.IO) {
                                    launch {
                                        val newState = checkFirmwareState(device, info, config)
                                        state.value = newState
                                        Timber.d("Firmware state: Changed to $newState")
                                    }
                                }
                            } else {
                                Timber.d("Firmware state: Remains $_state")
                            }
                        }
                    }
                }.collect()
            }
        }
        // Every call returns the same MutableStateFlow, whether or not it started the collector.
        return state
    }

    /** The firmware state as the My WOO screen shows it. */
    fun observeFirmwareState(): kotlinx.coroutines.flow.StateFlow<firmware.FirmwareState> =
        kotlinx.coroutines.flow.combine(observeState(), attachedDevice.deviceInfo, verifyState) { state, device, verify ->
            firmwareStateOf(state, device != null, verify)
        }.stateIn(CoroutineScope(Dispatchers.IO), kotlinx.coroutines.flow.SharingStarted.Eagerly, firmware.FirmwareStateDetermining)
}
