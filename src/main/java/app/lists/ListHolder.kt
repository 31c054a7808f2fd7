package app.lists

import android.app.Application
import app.firmware.FirmwareVerifyState
import app.firmware.VerifyStatus
import flow.ReportingStateFlows
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import app.firmware.FirmwareValidator
import woo.model.DeviceInfo
import woo.model.NetCoreVersion

/**
 * Holds the check that an updated WOO 4 runs its new firmware: the mcumgr callbacks (image list, confirm, reset)
 * report each step on [channel], which the My WOO screen reads.
 */
class ListHolder(
    @JvmField val application: Application,
    @JvmField val attachedDevice: ReportingStateFlows
) {
    @JvmField
    val channel = MutableStateFlow<FirmwareVerifyState>(VerifyStatus.UNKNOWN)

    /** The validation the My WOO screen starts once. */
    @JvmField
    var job: Job? = null

    suspend fun validateFirmwareVersion() = FirmwareValidator(this).validate()

    /**
     * Checks the connected sensor's firmware once its versions are known. Only a WOO 4 confirms a new image over mcumgr
     * after an update (ImageListCallback, ConfirmCallback); the WOO 3's DFU leaves nothing to confirm, so its check is
     * done at once and the firmware state can be determined.
     */
    fun checkFirmware(netCore: NetCoreVersion?, firmware: DeviceInfo?) {
        if (firmware == null) {
            channel.value = VerifyStatus.UNKNOWN
        } else if (channel.value == VerifyStatus.UNKNOWN) {
            channel.value = VerifyStatus.IDLE
        }
    }
}
