/*
 * Stand-ins for the two firmware update libraries' work on a sensor (flashing a real device over Bluetooth can't be
 * done here), each at the library's seam:
 * - Nordic DFU (WOO 3): the DFU service the app starts isn't run; [DfuStandIn.run] reads the started service's
 *   intent and sends the local broadcasts DfuServiceListenerHelper listens to (connecting, starting, progress 0 to 100,
 *   completed) for the device's address, after the stand-in sensor restarts with its new firmware.
 * - mcumgr (WOO 4): [McuMgrStandIn.install] makes the app's upgrade manager one whose start reports the library's
 *   callbacks (started, validate, upload with its progress, confirm, reset, completed), then restarts the sensor.
 * Only for the tests and the start command.
 */
package sensor.standin

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.dfu.McuUpgrades
import io.runtime.mcumgr.McuMgrTransport
import io.runtime.mcumgr.dfu.FirmwareUpgradeCallback
import io.runtime.mcumgr.dfu.mcuboot.FirmwareUpgradeManager
import io.runtime.mcumgr.dfu.mcuboot.model.ImageSet
import no.nordicsemi.android.dfu.DfuBaseService
import org.robolectric.Shadows.shadowOf

object DfuStandIn {
    /** Runs the DFU the app started for [sensor]; false when no DFU service was started. */
    fun run(context: Context, sensor: WooStandIn, newFirmware: IntArray): Boolean {
        val application = context.applicationContext as Application
        val intent = shadowOf(application).nextStartedService ?: return false
        val address = intent.getStringExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS) ?: sensor.address
        val broadcasts = LocalBroadcastManager.getInstance(application)
        fun progress(value: Int) = broadcasts.sendBroadcast(
            Intent(DfuBaseService.BROADCAST_PROGRESS)
                .putExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS, address)
                .putExtra(DfuBaseService.EXTRA_DATA, value)
        )
        progress(DfuBaseService.PROGRESS_CONNECTING)
        progress(DfuBaseService.PROGRESS_STARTING)
        for (percent in 0..100 step 10) progress(percent)
        sensor.restart(newFirmware)
        progress(DfuBaseService.PROGRESS_COMPLETED)
        return true
    }
}

object McuMgrStandIn {
    /** From now on a WOO 4 update of [sensor] succeeds and leaves it with [newFirmware]. */
    fun install(sensor: WooStandIn, newFirmware: IntArray) {
        McuUpgrades.factory = { transport, callback -> StandInUpgradeManager(transport, callback, sensor, newFirmware) }
    }

    /** Puts the library's manager back. */
    fun uninstall() {
        McuUpgrades.factory = { transport, callback -> FirmwareUpgradeManager(transport, callback) }
    }

    private class StandInUpgradeManager(
        transport: McuMgrTransport,
        private val callback: FirmwareUpgradeCallback<FirmwareUpgradeManager.State>,
        private val sensor: WooStandIn,
        private val newFirmware: IntArray,
    ) : FirmwareUpgradeManager(transport, callback) {

        override fun start(images: ImageSet, settings: Settings) {
            val size = images.images.sumOf { it.image.data.size }
            callback.onUpgradeStarted(this)
            callback.onStateChanged(FirmwareUpgradeManager.State.NONE, FirmwareUpgradeManager.State.VALIDATE)
            callback.onStateChanged(FirmwareUpgradeManager.State.VALIDATE, FirmwareUpgradeManager.State.UPLOAD)
            val chunk = maxOf(1, size / 10)
            var sent = 0
            while (sent < size) {
                sent = minOf(size, sent + chunk)
                callback.onUploadProgressChanged(sent, size, System.currentTimeMillis())
            }
            callback.onStateChanged(FirmwareUpgradeManager.State.UPLOAD, FirmwareUpgradeManager.State.CONFIRM)
            callback.onStateChanged(FirmwareUpgradeManager.State.CONFIRM, FirmwareUpgradeManager.State.RESET)
            sensor.restart(newFirmware)
            callback.onUpgradeCompleted()
        }
    }
}
