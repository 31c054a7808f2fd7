package app.lists

import android.app.Application
import app.firmware.FirmwareVerifyState
import app.firmware.VerifyStatus
import flow.ReportingStateFlows
import kotlinx.coroutines.flow.MutableStateFlow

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
}
