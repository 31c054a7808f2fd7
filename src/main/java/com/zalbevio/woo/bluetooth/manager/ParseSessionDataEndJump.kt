/*
 * Collects end-of-download events from the connected device and decides whether the jump download
 * finished, should be retried, or failed. Each event refreshes the last-packet time that the
 * watchdog reads, then compares the processor's jump count with the count the device reports. A
 * mismatch, or sessions flagged by checkSessions, restarts the download while tryCounter is below
 * 3. The outcome is written to downloadJumps as a copy of its current value.
 */
package com.zalbevio.woo.bluetooth.manager

import com.zalbevio.woo.bluetooth.ConnectedDevice
import com.zalbevio.woo.bluetooth.java.enums.DownloadJumpsResult
import kotlinx.coroutines.flow.collect
import timber.log.Timber
import com.zalbevio.woo.bluetooth.downloadEndJump

internal suspend fun WooJumpsManager.parseSessionDataEndJump(connectedDevice: ConnectedDevice) {
    connectedDevice.downloadEndJump
        .collect {
            updateLastDownloadPackedTime()
            val areJumpsDownloaded = sessionProcessor?.jumpsCount == it.numJumps
            if (!areJumpsDownloaded) {
                // tryCounter is not reset here, so counts 0, 1 and 2 trigger a restart and the
                // fourth failing event reports an error instead.
                if (tryCounter < 3) {
                    Timber.i("[FAILED] Failed to download all sessions from device, retrying")
                    triggerDownloadStart(connectedDevice)
                    tryCounter++
                } else {
                    // A null processor means no jump data was gathered, so this is reported as no
                    // valid jumps on the device rather than a count mismatch.
                    val errorReason = if (sessionProcessor == null) {
                        Timber.i("[FAILED] Failed to download sessions from device: No valid jumps on WOO")
                        DownloadJumpsResult.FAILED_NO_VALID_JUMPS_ON_WOO
                    } else {
                        Timber.e("Maximum number of download tries reached. Downloaded jumps count: ${sessionProcessor?.jumpsCount}. Number of jumps on WOO: ${it.numJumps}")
                        Timber.i("[FAILED] Failed to download sessions from device")
                        if (sessionProcessor == null) DownloadJumpsResult.FAILED_SESSION_PROCESSOR_MISSING
                        else DownloadJumpsResult.FAILED_JUMP_COUNT_INVALID
                    }
                    // If downloadJumps holds null, the safe call passes null on instead of a copy.
                    updateDownloadJumps(downloadJumps.value?.copy(
                        downloadJumpsResult = errorReason
                    ))
                }
            } else {
                val sessions = sessionProcessor?.processSessions()
                // Once three retries are spent, sessions that checkSessions still flags are
                // reported as completed anyway.
                if (checkSessions(sessions, connectedDevice) && tryCounter < 3) {
                    Timber.i("[FAILED] Failed to download all qhdata from the sessions on the device, retrying")
                    triggerDownloadStart(connectedDevice)
                    tryCounter++
                } else {
                    Timber.i("[SUCCESS] Downloaded sessions from device")
                    updateDownloadJumps(downloadJumps.value?.copy(
                        downloadJumpsResult = DownloadJumpsResult.COMPLETED,
                        sessions = sessions
                    ))
                }
            }
        }
}
