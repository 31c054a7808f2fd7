/*
 * Collects jump packets and stamps the packet time for each one. When a session processor exists,
 * the jump is added and a PROGRESS_UPDATE is posted with the processor's jump count and the
 * reconnect counter.
 */
package com.zalbevio.woo.bluetooth.manager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

import com.zalbevio.woo.bluetooth.java.enums.DownloadJumpsResult
import com.zalbevio.woo.bluetooth.downloadJump

class WooJumpsManagerParseSessionDataClosure2x2(
    private val closure: WooJumpsManagerParseSessionDataClosure2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val manager = closure.manager
        closure.connectedDevice.downloadJump.collect {
            manager.updateLastDownloadPackedTime()

            // Jumps that arrive before a session packet with count 0 has created a processor are
            // dropped without a progress update.
            if (manager.sessionProcessor != null) {
                manager.sessionProcessor?.addJump(it.jump)
                manager.updateDownloadJumps(
                    manager.mutableDownloadJumps.value?.copy(
                        DownloadJumpsResult.PROGRESS_UPDATE,
                        jumpsCount = manager.sessionProcessor?.getJumpsCount(),
                        numReconnect = manager.reconnectCounter
                    )
                )
            }
        }
    }
}
