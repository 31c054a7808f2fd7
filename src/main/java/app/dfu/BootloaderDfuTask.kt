/*
 * Runs a firmware update through the Nordic DFU bootloader as one suspending sequence and reports
 * each stage to the caller's callback through statusOf. execute first reads the device name and
 * DeviceInfo from deviceState, and it clears the device's flash if that is needed. It then
 * dispatches the bootloader command, disconnects, scans for a "DfuTarg" device and starts
 * DfuServiceInitiator with the zip. Finally it reconnects by the saved name and picks a Phase by
 * comparing the DeviceInfo read afterwards with the one read at the start.
 */
package app.dfu

import android.app.Application
import android.content.Context
import android.net.Uri
import app.bluetooth.DeviceManager
import app.bluetooth.Found
import app.bluetooth.Retry
import app.bluetooth.ScanDevice
import woo.model.DeviceInfo
import app.device.FlashBusy
import app.di.BuildTypeChecks
import app.model2.LimitMode
import app.store.SetOneShotData
import app.update.FirmwareUpdater
import com.zalbevio.woo.bluetooth.firmware.NordicFirmwareService
import flow.ReportingStateFlows
import kotlin.coroutines.suspendCoroutine
import kotlin.math.roundToInt
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import no.nordicsemi.android.dfu.DfuServiceInitiator
import no.nordicsemi.android.dfu.DfuServiceListenerHelper
import timber.log.Timber

class BootloaderDfuTask constructor(
    context: Application,
    private val firmwareUri: Uri,
    private val connector: DeviceManager,
    private val deviceState: ReportingStateFlows
) : FirmwareUpdater() {
    /**
     * Exposed as a plain Java field without a getter; it is the Context used to register the DFU
     * listener and start the service.
     */
    @JvmField
    val context: Context = context

    val stepCount: Int = DfuStep.values().size

    override suspend fun execute(callback: (step: ProgressEvent) -> Unit): OperationResult {
        callback(statusOf(DfuStep.Initialise, 50))

        // Both values are captured before disconnecting: deviceName is later passed as the MAC
        // address for reconnecting, and deviceFwv is the baseline for the final comparison.
        val deviceName =
            deviceState.stateFlow.value ?: return ErrorState("Missing device name")
        val deviceFwv =
            deviceState.errorFlow.value ?: return ErrorState("Missing device fwv")

        callback(statusOf(DfuStep.ClearFlash, 50))
        // When the DeviceInfo already reports clear flash, this whole block is skipped and
        // ClearFlashProgress is never reported.
        if (!deviceFwv.isFlashClear) {
            Timber.Forest.d("Clearing flash!")
            deviceState.store.dispatch(SetOneShotData(1))
            deviceState.reportEvents()
            // The first read of eventFlow comes 3 seconds after the request, and the loop ends as
            // soon as the value is anything other than FlashBusy.
            delay(3.seconds)
            var stage = 0
            val delay = 1.seconds
            val clearStartTime = System.currentTimeMillis()
            val clearTimeout = 65_000L
            while (deviceState.eventFlow.value is FlashBusy) {
                if (System.currentTimeMillis() - clearStartTime >= clearTimeout) {
                    return ErrorState("Failed to clear flash.")
                }
                // The counter rises by one per pass of about 1.5 seconds, so within the 65 second
                // limit it stays under the cap of 99; 100 is sent only after the loop.
                callback(statusOf(DfuStep.ClearFlashProgress, stage++.coerceAtMost(99)))

                delay(delay)

                deviceState.reportEvents()

                delay(500.milliseconds)
            }

            Timber.Forest.d("Flash cleared successfully!")

            callback(statusOf(DfuStep.ClearFlashProgress, 100))
        }

        Timber.Forest.d("Enter bootloader!")
        // Enter the bootloader.
        callback(statusOf(DfuStep.EnterBootloader, 50))
        deviceState.store.dispatch(SetOneShotData(2, 0))

        delay(500)

        // Disconnect from the device.
        callback(statusOf(DfuStep.Disconnect, 50))
        connector.disconnect()

        // Discover the nordic bootloader device.
        callback(statusOf(DfuStep.DiscoverBootloaderDevice, 0))
        val request = connector.startDiscovery("DfuTarg", false)

        val startDiscoverTime = System.currentTimeMillis()
        val discoverTimeout = 65_000L

        delay(500.milliseconds)
        // Progress is the share of the 65 second window used so far, e.g. 13000 ms elapsed gives
        // 13000 / 65000 * 100 = 20.
        var elapsed = System.currentTimeMillis() - startDiscoverTime
        callback(
            statusOf(
                DfuStep.DiscoverBootloaderDevice,
                (elapsed / discoverTimeout.toFloat() * 100).toInt()
            )
        )

        var discoveredDevices = withContext(Dispatchers.IO) {
            discoverDevices(connector, request)
        }

        // A Found with an empty list is treated like Retry: the device stays null and polling
        // continues.
        var discoveredDevice: ScanDevice? = when (discoveredDevices) {
            is Found -> discoveredDevices.results.firstOrNull()
            is Retry -> {
                Timber.Forest.d("Discover bootloader device retrying")
                null
            }
        }

        // One attempt is made before the first time check, then another every 500 ms until a
        // device appears or the window is used up.
        while (elapsed < discoverTimeout && discoveredDevice == null) {
            delay(500.milliseconds)
            elapsed = System.currentTimeMillis() - startDiscoverTime
            callback(
                statusOf(
                    DfuStep.DiscoverBootloaderDevice,
                    (elapsed / discoverTimeout.toFloat() * 100).toInt()
                )
            )

            discoveredDevices = withContext(Dispatchers.IO) {
                discoverDevices(connector, request)
            }

            discoveredDevice = when (discoveredDevices) {
                is Found -> discoveredDevices.results.firstOrNull()
                is Retry -> {
                    Timber.Forest.d("Discover bootloader device retrying")
                    null
                }
            }
        }

        discoveredDevice ?: return ErrorState("Failed to find device.")

        callback(statusOf(DfuStep.Start, 50))
        Timber.Forest.d("Executing worker on device: ${discoveredDevice.device.name}")

        val device = discoveredDevice.device
        // Targets the device found by the scan, not the earlier connection, with up to three
        // retries.
        val initiator = DfuServiceInitiator(device.address)
            .setForeground(false)
            .setDeviceName(device.name)
            .setDisableNotification(true)
            .setKeepBond(false)
            .setNumberOfRetries(3)
            .setZip(firmwareUri)

        // Suspends until DfuProgressListener resumes the continuation; null lets execution go on
        // to reconnect, and a non-null ErrorState is returned as is.
        val operationResult = suspendCoroutine<ErrorState?> { continuation ->
            val listener = DfuProgressListener(callback, this@BootloaderDfuTask, continuation)

            DfuServiceListenerHelper.registerProgressListener(context, listener)
            initiator.start(context, NordicFirmwareService::class.java)
        }

        if (operationResult != null) return operationResult

        callback(statusOf(DfuStep.Attach, 0))

        BuildTypeChecks.validateBuildType()

        // delay(0) returns at once without suspending.
        delay(0)

        connector.connect(
            macAddress = deviceName, mode = LimitMode.Default
        )

        val connectStartTime = System.currentTimeMillis()
        val connectionTimeout = 65.seconds.inWholeMilliseconds
        var state: DeviceInfo? = null

        delay(500.milliseconds)

        // The first read is 500 ms after connect; the last value read, possibly null, decides the
        // result.
        while (true) {
            state = deviceState.errorFlow.value

            val elapsed = System.currentTimeMillis() - connectStartTime
            callback(
                statusOf(
                    DfuStep.Attach,
                    (elapsed / connectionTimeout.toFloat() * 100).toInt()
                )
            )

            if (elapsed < connectionTimeout && state == null) {
                delay(500.milliseconds)
            } else {
                break
            }
        }

        callback(statusOf(DfuStep.Validate, 50))
        // Null after the timeout gives Phase.Second, a DeviceInfo equal to the earlier one gives
        // Phase.First, and any other gives Phase.Third.
        return when (val after = state) {
            null -> {
                Phase.Second
            }
            else -> {
                if (deviceFwv == after) {
                    Phase.First
                } else {
                    Phase.Third
                }
            }
        }
    }

    /**
     * The step's ordinal becomes its index, and overall progress is getProgress of the step
     * percentage times 100, rounded, e.g. 0.4251 gives 43.
     */
    fun statusOf(step: DfuStep, stepProgressPercentage: Int): ProgressEvent {
        return ProgressEvent(
            progressIndex = step.ordinal,
            stageCount = stepCount,
            stageProgressPercentage = stepProgressPercentage,
            progressPercentage = (step.getProgress(stepProgressPercentage) * 100).roundToInt()
        )
    }
}
