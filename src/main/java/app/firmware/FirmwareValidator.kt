/*
 * Calls owner.checkFirmware with the latest statusFlow and errorFlow values each time either flow
 * emits, once both have emitted.
 */
package app.firmware

import flow.ReportingStateFlows
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import app.lists.ListHolder
import timber.log.Timber

class FirmwareValidator(private val owner: ListHolder) {

    suspend fun validate() {
        Timber.d("Validating firmware")
        (owner.attachedDevice as ReportingStateFlows).let {
            combine(
                it.statusFlow,
                it.errorFlow
            ) { nfcv, fwv ->
                owner.checkFirmware(nfcv, fwv)
            }.collect()
        }
    }
}
