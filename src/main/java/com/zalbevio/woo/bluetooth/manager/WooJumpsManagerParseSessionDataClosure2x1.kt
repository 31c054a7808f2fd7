/*
 * Collects session packets from the device. Each packet stamps the packet time and stores the
 * session's jump count on the manager. A count of 0 starts a new SessionProcessor for the current
 * hardware version and firmware sport. If the firmware mode is unknown, the processor is left as
 * it was and a FAILED_MISSING_FW_MODE result is posted instead.
 */
package com.zalbevio.woo.bluetooth.manager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

import com.zalbevio.woo.bluetooth.java.enums.DownloadJumpsResult
import timber.log.Timber
import com.zalbevio.woo.bluetooth.downloadSession
import com.zalbevio.woo.bluetooth.hardwareVersionSync

class WooJumpsManagerParseSessionDataClosure2x1(
    private val closure: WooJumpsManagerParseSessionDataClosure2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val manager = closure.manager
        val device = closure.connectedDevice
        device.downloadSession.collect {
            manager.updateLastDownloadPackedTime()

            manager.sessionJumpCount = it.jumpCount

            // Only a zero count replaces the processor; other counts keep the current one, which
            // may still be null.
            if (manager.sessionJumpCount == 0) {
                device.currentFirmwareMode?.let { mode ->
                    manager.sessionProcessor = SessionProcessor(
                        device.hardwareVersionSync,
                        device.getFirmwareSport(mode)
                    )

                } ?: kotlin.run {
                    // The safe call yields null when nothing has been published yet, and then null
                    // is posted.
                    manager.updateDownloadJumps(
                        manager.mutableDownloadJumps.value?.copy(DownloadJumpsResult.FAILED_MISSING_FW_MODE)
                    )

                    Timber.i("[FAILED] Failed to download sessions from device because firmware mode is still unknown")
                }
            }
        }
    }
}
