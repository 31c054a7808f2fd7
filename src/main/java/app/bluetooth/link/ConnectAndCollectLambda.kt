/*
 * Re-runs observeStatus for the owner whenever any of seven device flows changes, ignoring the
 * combined values themselves.
 */
package app.bluetooth.link

import app.common.CommonExt
import kotlinx.coroutines.flow.combine

class ConnectAndCollectLambda(private val owner: WooCheckManager) {

    suspend operator fun invoke() {
        // combine emits nothing until each of the seven flows has produced at least one value.
        CommonExt.collectAll(
            combine(
                owner.device.errorFlow,
                owner.device.loadingFlow,
                owner.device.filterFlow,
                owner.device.selectionFlow,
                owner.device.settingsFlow,
                owner.device.sessionFlow,
                owner.device.pageFlow
            ) { observeStatus(owner) }
        )

    }

}
