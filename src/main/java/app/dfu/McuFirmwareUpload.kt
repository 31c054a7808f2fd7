/*
 * Updates firmware over BLE with the mcumgr library as one suspending sequence, reporting each
 * McuStep through statusOf. execute takes the Bluetooth device from a connected state and records
 * the device name and DeviceInfo before disconnecting. It then builds a transport and upgrade
 * manager on that device and uploads the bytes at firmwareUri as image 0. Once the upgrade
 * listener resumes, it reconnects by name, waits for a DeviceInfo and picks a Phase by comparing
 * it with the recorded one.
 */
package app.dfu

import android.app.Application
import android.content.Context
import android.net.Uri
import android.util.Pair
import app.bluetooth.ConnectedState
import app.bluetooth.ConnectingState2
import app.bluetooth.DeviceManager
import app.bluetooth.DisconnectedState
import app.bluetooth.DiscoveringState
import app.bluetooth.connection
import woo.model.DeviceInfo
import app.di.BuildTypeChecks
import app.model2.LimitMode
import app.update.FirmwareUpdater
import flow.ReportingStateFlows
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.roundToInt
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import timber.log.Timber
import io.runtime.mcumgr.ble.McuMgrBleTransport
import io.runtime.mcumgr.dfu.mcuboot.FirmwareUpgradeManager
import io.runtime.mcumgr.dfu.mcuboot.model.ImageSet
import io.runtime.mcumgr.dfu.mcuboot.model.TargetImage

class McuFirmwareUpload constructor(
    context: Application,
    private val firmwareUri: Uri,
    private val connector: DeviceManager,
    private val deviceState: ReportingStateFlows
) : FirmwareUpdater() {
    val context: Context = context

    val stepCount: Int = McuStep.values().size

    override suspend fun execute(
        callback: (step: ProgressEvent) -> Unit
    ): OperationResult {
        callback(statusOf(McuStep.Initialise, 50))

        // Get the state of the main device.
        BuildTypeChecks.validateBuildType()

        delay(0)

        // Only ConnectedState supplies a device; every other state ends the update with "Missing
        // device" before anything is disconnected.
        val device = when (val state = deviceState.dispatcher.value) {
            is DisconnectedState, is DiscoveringState, is ConnectingState2 -> null
            is ConnectedState -> state.connection.scanDevice.device
        } ?: return ErrorState("Missing device")
        val deviceName = deviceState.stateFlow.value ?: return ErrorState("Missing device name")
        val deviceFwv = deviceState.errorFlow.value ?: return ErrorState("Missing device fwv")

        callback(statusOf(McuStep.Disconnect, 50))

        BuildTypeChecks.validateBuildType()

        delay(0)

        // The device object was taken before this call, so the transport below is built from it
        // even after the connection closes here.
        connector.disconnect()

        callback(statusOf(McuStep.Start, 50))

        BuildTypeChecks.validateBuildType()

        delay(0)

        // Suspends until the listener, or the read-failure branch below, resumes the continuation;
        // null continues to the reconnect, and a non-null ErrorState is returned.
        val result = suspendCoroutine<ErrorState?> { continuation ->
            val transport = McuMgrBleTransport(context, device)

            val listener = UpgradeProgressListener(
                callback = callback,
                uploader = this@McuFirmwareUpload,
                continuation = continuation
            )

            val manager = McuUpgrades.factory(transport, listener)
            val upgradeMode = FirmwareUpgradeManager.Mode.CONFIRM_ONLY

            // The mode is only changed while no upgrade is running.
            manager.setMode(upgradeMode)

            // A null stream leads to the same "Couldn't read firmware" result as null bytes, and
            // the whole file is read into memory; finally closes the stream even if reading or
            // starting throws.
            val stream = context.contentResolver.openInputStream(firmwareUri)
            try {
            val bytes = stream?.readBytes()

            if (bytes == null) {
                continuation.resume(ErrorState("Couldn't read firmware"))
            } else {
                // The firmware becomes a single image with index 0, carried through the map and
                // pair list into the ImageSet.
                val images = mapOf(0 to bytes)
                val pairs = ArrayList<Pair<Int, ByteArray>>(images.size)
                for ((image, data) in images) {
                    pairs.add(Pair(image, data))
                }

                synchronized(manager) {
                    val imageSet = ImageSet()
                    for (pair in pairs) {
                        imageSet.add(TargetImage(pair.first, pair.second))
                    }
                    // Started with default settings; the outcome reaches execute only through the
                    // listener's continuation.
                    manager.start(imageSet, FirmwareUpgradeManager.Settings.Builder().build())
                }
            }

            } finally {
                stream?.close()
            }
        }

        if (result != null) return result

        callback(statusOf(McuStep.Attach, 0))

        // Reconnect.
        BuildTypeChecks.validateBuildType()

        delay(0)

        connector.connect(
            macAddress = deviceName,
            mode = LimitMode.Default
        )

        // Wait for the device to re-attach.
        val connectStartTime = System.currentTimeMillis()
        // errorFlow is polled every 500 ms for up to 65 seconds, and the last value read, possibly
        // null, stays in state.
        val connectionTimeout = 65.seconds.inWholeMilliseconds
        var state: DeviceInfo? = null

        delay(500.milliseconds)

        while (true) {
            state = deviceState.errorFlow.value

            val elapsed = System.currentTimeMillis() - connectStartTime
            callback(
                statusOf(
                    McuStep.Attach,
                    (elapsed / connectionTimeout.toFloat() * 100).toInt()
                )
            )

            if (elapsed < connectionTimeout && state == null) {
                delay(500.milliseconds)
            } else {
                break
            }
        }

        callback(statusOf(McuStep.Validate, 50))

        BuildTypeChecks.validateBuildType()

        delay(0)

        val after = state
        Timber.Forest.d("Before: $deviceFwv / After: $after")

        // No DeviceInfo gives Phase.Second, an unchanged one gives Phase.First, and a different
        // one gives Phase.Third.
        return when (after) {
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
     * Overall progress is getProgress of the step percentage times 100, rounded, e.g. 0.125
     * becomes 13.
     */
    fun statusOf(step: McuStep, stepProgressPercentage: Int): ProgressEvent {
        return ProgressEvent(
            stageCount = stepCount,
            progressIndex = step.ordinal,
            progressPercentage = (step.getProgress(stepProgressPercentage) * 100).roundToInt(),
            stageProgressPercentage = stepProgressPercentage
        )
    }
}
