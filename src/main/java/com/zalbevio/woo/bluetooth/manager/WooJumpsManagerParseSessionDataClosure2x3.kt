/*
 * Collects qh data packets, stamping the packet time for each one and passing matching data to the
 * session processor.
 */
package com.zalbevio.woo.bluetooth.manager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import com.zalbevio.woo.bluetooth.downloadQhData

class WooJumpsManagerParseSessionDataClosure2x3(
    private val closure: WooJumpsManagerParseSessionDataClosure2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val manager = closure.manager
        closure.connectedDevice.downloadQhData.collect {
            manager.updateLastDownloadPackedTime()
            // Only data for the latest session's jump count is kept: with sessionJumpCount 5,
            // numJump 5 is added and numJump 4 is ignored.
            if (it.numJump == manager.sessionJumpCount) {
                manager.sessionProcessor?.addQhData(it.numJump, it.qhData)
            }
        }
    }
}
