package app.dfu

import io.runtime.mcumgr.McuMgrTransport
import io.runtime.mcumgr.dfu.FirmwareUpgradeCallback
import io.runtime.mcumgr.dfu.mcuboot.FirmwareUpgradeManager

/**
 * Makes the mcumgr upgrade manager of a WOO 4 update: the library's own, over the sensor's transport. Where no
 * sensor can be reached (the stand-in of the README), [factory] gives one that drives the same callbacks.
 */
object McuUpgrades {
    @JvmStatic
    var factory: (McuMgrTransport, FirmwareUpgradeCallback<FirmwareUpgradeManager.State>) -> FirmwareUpgradeManager =
        { transport, callback -> FirmwareUpgradeManager(transport, callback) }
}
