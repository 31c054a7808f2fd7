/*
 * Collects firmware preferences, storing each result, downloading firmware when no version is
 * selected, then refreshing the version list and availability.
 */
package app.sensor

import com.zalbevio.woo.feature.mywoo.WooViewModel

suspend fun observePreferences(model: WooViewModel) {
    model.firmwareRepository.preferences().collect { result ->
        model.firmwareData.set(result)
        if (result.selectedVersion == null) {
            model.downloadFirmware()
        }
        model.bgFirmwareList = result.availableVersions
        model.updateFirmwareAvailability()
    }
}
