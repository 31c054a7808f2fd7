/*
 * Runs a firmware update by sending the device into its bootloader and flashing it with the Nordic
 * DFU library, publishing each stage through updateCurrentStatus. executeUpdate goes to
 * doFirmwareUpdate, which sends the enter-bootloader command, disconnects, scans for the
 * bootloader by name, then suspends in executeFirmwareUpdateWorker until a DFU listener callback
 * resumes it with a final status. A WAITING_FOR_RESTART result leads to executeRediscoverDevice on
 * the IO dispatcher. dfuListener and weakContext are written together when the worker starts and
 * read by disposeWorker, which each terminal DFU callback calls before resuming.
 */
package com.zalbevio.woo.bluetooth.firmware

import android.content.Context
import android.net.Uri

import com.zalbevio.woo.R
import com.zalbevio.woo.bluetooth.BleDevice
import com.zalbevio.woo.bluetooth.BluetoothManager
import com.zalbevio.woo.bluetooth.ConnectedDevice
import com.zalbevio.woo.bluetooth.java.packet.PdiCmdEnterBootloaderRequest
import com.zalbevio.woo.util.DiscoverWooDeviceException
import com.zalbevio.woo.util.WooDeviceException

import app.model2.StringMessage

import java.lang.ref.WeakReference

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import no.nordicsemi.android.dfu.DfuProgressListenerAdapter
import no.nordicsemi.android.dfu.DfuServiceListenerHelper

import timber.log.Timber

/**
 * Representation of a firmware update using the update mechanism introduced in WOO 3.0:
 * Its basic flow involves the following steps:
 * 1. Put WOO into bootloader mode to setup DFU update.
 * 2. Perform firmware updating
 * 3. Since at the end of the firmware the state jumps from the bootloader to the new version,
 *    we show progress after firmware update to "simulate" that the restart is happening.
 */
class FirmwareUpdateProcessor3_0(
    private val context: Context,
    bluetoothManager: BluetoothManager,
    device: ConnectedDevice,
    firmwareUri: Uri
) 
    : FirmwareUpdateProcessorCompat(bluetoothManager, device, firmwareUri) 
{

    /**
     * Bootloader name is the advertised name scanned for after the enter-bootloader command; the
     * restart time divided by 100 gives the per-percent delay in showWaitingForRestart (25000 /
     * 100 = 250 ms).
     */
    companion object {
        const val DEVICE_BOOTLOADER_NAME = "DfuTarg"
        const val DEVICE_FINISHED_RESTART_TIME_MILLIS = 25_000L
    }

    /**
     * Set only in executeFirmwareUpdateWorker; disposeWorker needs both the listener and a
     * still-live context to unregister.
     */
    private var dfuListener: DfuProgressListenerAdapter? = null
    private var weakContext: WeakReference<Context>? = null

    /**
     * Built on first access, which happens inside executeFirmwareUpdateWorker when the update
     * starts.
     */
    private val firmwareUpdateWorker: FirmwareUpdateWorker3_0 by lazy(FirmwareUpdateProcessor30FirmwareUpdateWorkerClosure2)

    /**
     * Does nothing if no worker has started yet or the context was collected; the listener field
     * stays set after unregistering.
     */
    fun disposeWorker() {
        val context = weakContext?.get() ?: return
        dfuListener?.let {
            DfuServiceListenerHelper.unregisterProgressListener(context, it)
        }
    }

    /**
     * Reports that a bootloader update is required, which fails the update.
     */
    private fun doBootloaderUpdate() {
        // No bootloader update is performed; the status goes straight to FAILED with an
        // explanatory message.
        Timber.v("Should update bootloader!")
        updateCurrentStatus(
            FirmwareUpdateStatus(
            status = FirmwareProgressStatus.FAILED,
            description = StringMessage(R.string.woo_device_firmware_bootloader_update_required))
        )
    }

    /**
     * A bootloader update adds one step; with mustUpdateBootloader returning false, this yields 2
     * on the faster process and 3 otherwise.
     */
    private fun getTotalSteps(): Int =
        if (supportsFasterUpdateProcess()) {
            if (mustUpdateBootloader()) {
                3
            } else {
                2
            }
        } else {
            if (mustUpdateBootloader()) {
                4
            } else {
                3
            }

        }

    suspend fun doFirmwareUpdate() {
        Timber.v("Updating Firmware")
        // The current step is one less than the total, e.g. step 1 of 2 on the faster process or
        // step 2 of 3 otherwise; the last step is reported on DFU completion.
        val index = if (supportsFasterUpdateProcess()) {
            if (mustUpdateBootloader()) {
                2
            } else {
                1
            }
        } else {
            if (mustUpdateBootloader()) {
                3
            } else {
                2
            }
        }

        // Indicate progress
        updateCurrentStatus(
            FirmwareUpdateStatus(
            status = FirmwareProgressStatus.UPDATING_FIRMWARE,
            title = StringMessage(R.string.woo_device_firmware_loading),
            description = getStepDescription(index, getTotalSteps())
        ))

        // Send a PDI command to move WOO into bootloader mode
        Timber.v("Sending enter bootloader")
        // The 2 s delay that follows gives the device time to reboot into the bootloader before
        // the link is dropped.
        device.send(PdiCmdEnterBootloaderRequest())

        // Wait for a couple of seconds
        delay(2000)

        // Device should have rebooted - we need to try to discover the bootloader.
        Timber.v("Disconnecting from bluetooth")
        // Discovery is stopped and a further 5 s wait passes so the scan below starts fresh
        // against the rebooted device.
        device.disconnect()
        bluetoothManager.stopDiscoveringDevices()

        // Wait 5 seconds before start discovering to give time to the device
        delay(5000)

        Timber.v("Discovering device in Bootloader")
        try {
            // The scan matches by name alone, with the service filter off; an empty result becomes
            // a DiscoverWooDeviceException.
            val devices = bluetoothManager.startDiscoverDevice(DEVICE_BOOTLOADER_NAME, useServiceFilter = false)
            if (devices.isEmpty()) {
                Timber.v("Couldn't find device in Bootloader")
                throw DiscoverWooDeviceException("Failed to discover the WOO after switching to the bootloader mode.")
            }

            Timber.v("Executing worker to update firmware")
            // The first match is used, and this local shadows the connected device for the rest of
            // the block.
            val device = devices.first()
            val result = executeFirmwareUpdateWorker(context, device, this.firmwareUri)
            Timber.v("Updating firmware result: ${result.status}")
            updateCurrentStatus(result)
            // Only a completed DFU returns WAITING_FOR_RESTART; a FAILED result stays as the final
            // status with no rediscovery.
            if (result.status == FirmwareProgressStatus.WAITING_FOR_RESTART) {
                Timber.v("Executing device restart")
                executeRediscoverDevice()
            }
        } catch (e: WooDeviceException) {
            // The exception message becomes the failure description shown to the user.
            updateCurrentStatus(
                FirmwareUpdateStatus(
                status = FirmwareProgressStatus.FAILED,
                description = StringMessage(e.message)
            ))
        }
    }

    /**
     * Suspends until onDfuAborted, onDfuCompleted or onError resumes the continuation; connection
     * and progress callbacks never resume it, so the caller waits until DFU reaches one of those
     * three outcomes.
     */
    suspend fun executeFirmwareUpdateWorker(context: Context, device: BleDevice, uri: Uri): FirmwareUpdateStatus =
        suspendCoroutine { cont ->
            this.dfuListener = object : DfuProgressListenerAdapter() {
                override fun onDeviceConnected(deviceAddress: String) {
                    Timber.v("Device connected")
                }

                override fun onDeviceConnecting(deviceAddress: String) {
                    Timber.v("Device connecting")
                }

                override fun onDfuAborted(deviceAddress: String) {
                    Timber.v("DFU Aborted")
                    disposeWorker()
                    cont.resume(
                        FirmwareUpdateStatus(
                        status = FirmwareProgressStatus.FAILED,
                        title = StringMessage(R.string.woo_device_firmware_update_failed_title),
                        description = StringMessage("The update was aborted")
                    ))
                }

                override fun onDfuCompleted(deviceAddress: String) {
                    Timber.v("DFU Completed")
                    disposeWorker()

                    // Completion reports the final step, so the index equals the total, e.g. step
                    // 2 of 2 or step 3 of 3.
                    val index = if (supportsFasterUpdateProcess()) {
                        if (mustUpdateBootloader()) {
                            3
                        } else {
                            2
                        }
                    } else {
                        if (mustUpdateBootloader()) {
                            4
                        } else {
                            3
                        }
                    }

                    cont.resume(FirmwareUpdateStatus(
                        status = FirmwareProgressStatus.WAITING_FOR_RESTART,
                        title = StringMessage(R.string.woo_device_firmware_finishing),
                        description = getStepDescription(index, getTotalSteps())
                    ))
                }

                override fun onError(deviceAddress: String, errorCode: Int, errorType: Int, message: String?) {
                    Timber.v("DFU Error")
                    disposeWorker()

                    cont.resume(FirmwareUpdateStatus(
                                status = FirmwareProgressStatus.FAILED,
                                title = StringMessage(R.string.woo_device_firmware_update_failed_title),
                                description = StringMessage("Error: $errorCode\nError type: $errorType\nMessage: $message")
                            ))
                }

                // Only the percentage changes; copy keeps the current status, title and
                // description.
                override fun onProgressChanged(deviceAddress: String, percent: Int, speed: Float, avgSpeed: Float,
                                               currentPart: Int, partsTotal: Int) {
                    // Change the status progress but remaining on updating
                    updateCurrentStatus(currentStatus.copy(progress = percent))
                }

            }
            // weakContext is stored before the worker starts so a terminal callback's
            // disposeWorker can unregister with that context.
            this.dfuListener?.let {
                this.weakContext = WeakReference(context)
                firmwareUpdateWorker.start(context, device, uri, it)
            }
    }

    suspend fun executeRediscoverDevice() {
        // The closure receives this processor and runs on the IO dispatcher; the caller suspends
        // until it finishes.
        withContext(Dispatchers.IO, FirmwareUpdateProcessor30ExecuteRediscoverDeviceClosure2(this))
    }

    override suspend fun executeUpdate() {
        // mustUpdateBootloader returns false, so every call takes the doFirmwareUpdate branch.
        if (mustUpdateBootloader()) {
            doBootloaderUpdate()
        } else {
            doFirmwareUpdate()
        }
    }

    /**
     * Clearing is always reported as step 1 of the same total used by the later steps.
     */
    override fun getClearingDescription(): StringMessage =
        getStepDescription(1, getTotalSteps())

    suspend fun showWaitingForRestart() {
        // Fake progression: step from 0 to 100% spread over the restart time
        var progress = 0
        // Each percent is followed by a 250 ms delay; progress goes 0 to 100, giving 101 updates
        // and about 25.25 s in all.
        val milliseconds = DEVICE_FINISHED_RESTART_TIME_MILLIS / 100
        while (true) {
            updateCurrentStatus(currentStatus.copy(progress = progress))
            delay(milliseconds)
            // The check comes after the delay, so 100% is published and held for one interval
            // before returning.
            if (progress == 100) {
                break
            }
            progress++
        }
    }

    /**
     * The constant result fixes the step counts and indexes above and rules out the bootloader
     * branch of executeUpdate.
     */
    private fun mustUpdateBootloader(): Boolean {
        return false
    }




}
