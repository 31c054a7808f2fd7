/*
 * Polls every 250 ms while firmware is refreshing, then clears the determining flag and downloads
 * sessions.
 */
package app.sensor

import app.firmware.FirmwareRefreshing
import com.zalbevio.woo.feature.mywoo.WooViewModel
import kotlinx.coroutines.delay

suspend fun waitForPendingState(model: WooViewModel) {
    while (model.firmwareState.value is FirmwareRefreshing) {
        delay(250)
    }
    model.determiningFirmware.set(false)
    model.downloadSessions()
}
