/*
 * Delegates the firmware update run directly to the view model.
 */
package app.sensor

import com.zalbevio.woo.feature.mywoo.WooViewModel

suspend fun refreshWoo(model: WooViewModel) {
    model.runFirmwareUpdate()
}
