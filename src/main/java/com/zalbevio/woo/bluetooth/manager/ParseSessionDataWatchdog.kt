/*
 * After a first 2-second wait, polls every 2 seconds and marks the download as timed out when no
 * packet has arrived for over 20 seconds.
 */
package com.zalbevio.woo.bluetooth.manager

import kotlinx.coroutines.delay

import com.zalbevio.woo.bluetooth.java.enums.DownloadJumpsResult
import timber.log.Timber
internal suspend fun WooJumpsManager.parseSessionDataWatchdog() {
    delay(2000)
    while (true) {
        if (System.currentTimeMillis() - lastDownloadPacketTime > 20000) {
            Timber.i("[FAILED] Detected connection issue during downloading jumps from device")
            // This repeats on every poll while the gap lasts, and only cancelling the coroutine
            // ends the loop.
            updateDownloadJumps(downloadJumps.value?.copy(DownloadJumpsResult.FAILED_TIMEOUT))
        }
        delay(2000)
    }
}
