package app.firmware

import app.model2.FirmwareUpdateResponse
import app.model2.TextResource
import com.zalbevio.woo.domain.usecase.firmware.GetFirmwareStateUseCase
import woo.model.DeviceInfo
import woo.model.FirmwareInfo
import woo.model.NetCoreVersion

/** Where the check that an updated WOO 4 runs its new firmware has got to. */
sealed interface FirmwareVerifyState

enum class VerifyStatus : FirmwareVerifyState { UNKNOWN, PENDING, IDLE, DONE, CONFIRMING, CONFIRMED, VERIFIED, RESTARTED }

class VerifyFailed(val reason: String) : FirmwareVerifyState {
    @JvmField
    val message: String = reason
}

/** An update is required: the sensor can't be used until it is updated. */
class FirmwareError(
    @JvmField val device: DeviceInfo,
    @JvmField val info: FirmwareInfo,
    @JvmField val config: NetCoreVersion,
    @JvmField val message: TextResource,
) : GetFirmwareStateUseCase.State() {
    /** The update's description, as the screen's collector reads it. */
    @JvmField
    val update: TextResource = message

    override fun toString(): String = "FirmwareError(device=$device, info=$info, config=$config)"
}

// The versions a firmware state was determined for, as the state check compares them.

val FirmwareRefreshing.device: DeviceInfo get() = firmwareVersion
val FirmwareRefreshing.info: FirmwareInfo get() = bootloaderVersion
val FirmwareRefreshing.config: NetCoreVersion get() = networkCoreVersion
val FirmwareUpdateAvailable.device: DeviceInfo get() = firmwareVersion
val FirmwareUpdateAvailable.info: FirmwareInfo get() = bootloaderVersion
val FirmwareUpdateAvailable.config: NetCoreVersion get() = networkCoreVersion
val FirmwareUnsupported.device: DeviceInfo get() = firmwareVersion
val FirmwareUnsupported.info: FirmwareInfo get() = bootloaderVersion
val FirmwareUnsupported.config: NetCoreVersion get() = networkCoreVersion
val FirmwareConfirming.device: DeviceInfo get() = firmwareVersion
val FirmwareConfirming.info: FirmwareInfo get() = bootloaderVersion
val FirmwareConfirming.config: NetCoreVersion get() = networkCoreVersion

// The backend's answer as the state check reads it.

val FirmwareUpdateResponse.updateAvailable: Boolean? get() = getUpdateAvailable()
val FirmwareUpdateResponse.updateMessage: String? get() = getUpdateMessage()
val FirmwareUpdateResponse.updateRequired: Boolean? get() = getUpdateRequired()

/** The screen's firmware state for the check's [state], whether the sensor's versions are known, and the verify state. */
fun firmwareStateOf(state: GetFirmwareStateUseCase.State, known: Boolean, verify: FirmwareVerifyState): firmware.FirmwareState =
    when (state) {
        is FirmwareError -> firmware.FirmwareStateUpdateRequired(state.message, true)
        is FirmwareConfirming -> firmware.FirmwareStateUpdateAvailable(state.message)
        is FirmwareUpdateAvailable ->
            firmware.FirmwareStateUpdateAvailable(TextResource(com.zalbevio.woo.R.string.sensor_update_available_description))
        is FirmwareUnsupported -> if (verify is VerifyFailed) firmware.FirmwareStateUnverified else firmware.FirmwareStateUpToDate
        is IdleState -> firmware.FirmwareStateOffline
        else -> if (known) firmware.FirmwareStateDetermining else firmware.FirmwareStateMissingData
    }

/** The network core's version, which the firmware validation reads beside the firmware version. */
val flow.ReportingStateFlows.statusFlow: kotlinx.coroutines.flow.StateFlow<NetCoreVersion> get() = deviceConfig
