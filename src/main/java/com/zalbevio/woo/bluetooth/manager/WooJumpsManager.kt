/*
 * Tracks one jump download from a connected device. startDownload resets state, launches the
 * parsing coroutine and sends the session request. The collectors then write the shared fields
 * below and publish progress through downloadJumps. checkSessions inspects the qh data of
 * downloaded sessions and tells the caller whether to retry.
 */
package com.zalbevio.woo.bluetooth.manager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import androidx.lifecycle.LiveData

import com.zalbevio.woo.bluetooth.ConnectedDevice
import com.zalbevio.woo.bluetooth.java.enums.HardwareVersion
import com.zalbevio.woo.bluetooth.java.model.DownloadJumps
import com.zalbevio.woo.bluetooth.java.model.SdkSession
import com.zalbevio.woo.bluetooth.java.packet.PdiCmdGetSessionRequest

import io.sentry.Sentry
import io.sentry.SentryLevel

import java.util.LinkedList

import androidx.lifecycle.MutableLiveData
import timber.log.Timber
import com.zalbevio.woo.bluetooth.hardwareVersionSync

class WooJumpsManager {

    /**
     * Sent as numReconnect with each progress update; reset sets it back to 0.
     */
    internal var reconnectCounter = 0
    /**
     * Jump count of the latest session packet; qh data packets are kept only when their numJump
     * matches it.
     */
    @JvmField
    internal var sessionJumpCount = 0
    /**
     * Shown in logs and Sentry reports from checkSessions; from 3 upward, invalid qh data is
     * reported at ERROR instead of WARNING.
     */
    @JvmField
    internal var tryCounter = 0
    /**
     * Wall-clock milliseconds of the last session, jump or qh data packet, stamped by every
     * collector.
     */
    internal var lastDownloadPacketTime: Long = 0

    /**
     * Created when a session packet with jumpCount 0 arrives; while it is null, jumps are dropped
     * and qh data is ignored.
     */
    internal var sessionProcessor: SessionProcessor? = null

    val downloadJumps: LiveData<DownloadJumps> get() = mutableDownloadJumps
    /**
     * Written only through postValue, so the IO collectors can update it; each update is built by
     * copying its current value.
     */
    internal val mutableDownloadJumps = MutableLiveData<DownloadJumps>()

    /**
     * Returns true when any air needs the download retried; a null session list or WOO 1.0
     * hardware gives false. Every air is checked, so one call can send several Sentry reports.
     * Example: qh data [0xFF, 0xFF] sets the retry flag without a report, while [0, 0] sends a
     * report and sets it.
     */
    internal fun checkSessions(sessions: LinkedList<SdkSession>?, device: ConnectedDevice): Boolean {
        val hardwareVersion = device.hardwareVersionSync
        if (hardwareVersion == HardwareVersion.WOO_1_0) {
            Timber.d("WOO 1 has no qhdata, marking download sessions as valid.")
            return false
        }

        val firmwareVersion = device.currentFirmwareVersion
        val bootloaderVersion = device.currentBootloaderVersion
        val bleDevice = device.device
        var shouldRetryDownload = false

        sessions?.forEach { session ->
            session.sdkAirs.forEachIndexed { index, sdkAir ->
                val qhData = sdkAir.qhData
                // Missing, empty or all-zero qh data is reported as invalid; all 0xFF bytes only trigger a retry
                if (qhData != null && qhData.isNotEmpty() && qhData.any { byte -> byte != 0x0.toByte() }) {
                    if (qhData.all { byte -> byte == 0xFF.toByte() }) {
                        Timber.d("ERR -1!: [${qhData.firstOrNull()}, ...] // $tryCounter")
                        shouldRetryDownload = true
                    } else {
                        Timber.d("CORRECT: [${qhData.firstOrNull()}, ...] // $tryCounter")
                    }
                    // Acts as continue: moves to the next air and skips the Sentry report below.
                    return@forEachIndexed
                }

                Sentry.withScope { scope ->
                    scope.setExtra("session_created", "${session.created}")
                    scope.setExtra("session_time", "${session.time}")
                    scope.setExtra("air_index", "$index")
                    scope.setExtra("qh_data", "${sdkAir.qhData?.map { "$it" }}")
                    scope.setExtra("try", "$tryCounter")
                    scope.setExtra("hardware_version", "${hardwareVersion.hardwareVersion}")
                    scope.setExtra("firmware_version", "${firmwareVersion?.firmwareVersionString}")
                    scope.setExtra("bootloader_version", "${bootloaderVersion?.let { it.bootloaderVersionString }}")
                    scope.setExtra("device_name", "${bleDevice.name}")

                    // With tryCounter 2 the report is a WARNING; from 3 on it becomes an ERROR.
                    if (tryCounter >= 3) {
                        Sentry.captureMessage("Detected session with invalid qh data! $tryCounter", SentryLevel.ERROR)
                    } else {
                        Sentry.captureMessage("Detected session with invalid qh data! $tryCounter", SentryLevel.WARNING)
                    }
                }

                Timber.d("ERROR! : [${sdkAir.qhData?.firstOrNull()}, ...] // $tryCounter")
                shouldRetryDownload = true
            }
        }

        return shouldRetryDownload
    }

    internal fun triggerDownloadStart(device: ConnectedDevice) {
        device.send(PdiCmdGetSessionRequest())
    }

    /**
     * postValue delivers on the main thread, and several posts made before delivery leave only the
     * last value.
     */
    internal fun updateDownloadJumps(downloadJumps: DownloadJumps?) {
        mutableDownloadJumps.postValue(downloadJumps)
    }

    internal fun updateLastDownloadPackedTime() {
        lastDownloadPacketTime = System.currentTimeMillis()
    }

    // The collectors share the session processor and the jump count: they take turns on one IO thread.
    suspend fun parseSessionData(device: ConnectedDevice) {
        withContext(Dispatchers.IO.limitedParallelism(1), WooJumpsManagerParseSessionDataClosure2(this, device))
    }

    /**
     * Clears the processor, publishes a fresh DownloadJumps with null as its first argument and a
     * reconnect limit of 20, and zeroes both counters.
     */
    fun reset() {
        sessionProcessor = null
        updateDownloadJumps(DownloadJumps(null, maxReconnect = RECONNECT_MAX_COUNT))

        reconnectCounter = 0
        tryCounter = 0
    }

    companion object {
        const val DOWNLOAD_RESULT_DISCONNECT_THRESHOLD_MILLIS = 20000
        const val RECONNECT_MAX_COUNT = 20
    }

    /**
     * reset runs first so the collectors copy a fresh value, and the parsing coroutine is launched
     * before the session request is sent.
     */
    fun startDownload(scope: CoroutineScope, device: ConnectedDevice) {
        reset()
        scope.launch {
            parseSessionData(device)
        }
        triggerDownloadStart(device)
    }
}
