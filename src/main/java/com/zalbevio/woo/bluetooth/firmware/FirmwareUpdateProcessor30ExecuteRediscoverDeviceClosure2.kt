/*
 * Runs the last stage of a firmware update inside the coroutine scope the caller supplies. It
 * starts a fake-progress child job, waits 25 seconds, and then finds and reconnects the device by
 * its name. On success it syncs the device clock and reports FINISHED at 100. On a
 * WooDeviceException it reports FAILED at 0. In both outcomes the fake-progress job is cancelled
 * before the final status goes out through the processor's updateCurrentStatus.
 */
package com.zalbevio.woo.bluetooth.firmware

import app.model2.StringMessage
import com.zalbevio.woo.R
import com.zalbevio.woo.util.ConnectWooDeviceException
import com.zalbevio.woo.util.DiscoverWooDeviceException
import com.zalbevio.woo.util.WooDeviceException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class FirmwareUpdateProcessor30ExecuteRediscoverDeviceClosure2(
    val processor: FirmwareUpdateProcessor3_0
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Fake the progress while waiting 25 seconds before rediscovering the device
        val fakeProgressJob = scope.launch(block = FirmwareUpdateProcessor30ExecuteRediscoverDeviceFakeProgressClosure2x1(this))
        // The delay suspends this coroutine while the fake-progress job runs at the same time in
        // the same scope.
        delay(25000L)

        try {
            // Reconnect to the WOO
            Timber.d("Discovering device again")
            // Discovery searches by the device's current name, and an empty result list is treated
            // as a failure below.
            val discoveredDevices =
                processor.bluetoothManager.startDiscoverDevice(
                    processor.device.device.name ?: "",
                    false
                )

            if (discoveredDevices.isEmpty()) {
                Timber.d("Couldn't discover the WOO device")
                throw DiscoverWooDeviceException("Reconnect to WOO failed, device not discovered.")
            }

            Timber.d("Device found, connecting")
            // connect() returns a Boolean instead of throwing, so a false result is turned into an
            // exception that joins the shared failure path.
            if (!processor.device.connect()) {
                Timber.d("Couldn't connect to the WOO")
                throw ConnectWooDeviceException("Reconnect to WOO failed, could not connect to the WOO.")
            }

            Timber.d("Connected successfully! Updating clock and showing we are finished!")
            processor.device.sendUpdateRtc()

            fakeProgressJob.cancel("Device successfully connected")

            processor.updateCurrentStatus(
                FirmwareUpdateStatus(
                    100,
                    FirmwareProgressStatus.FINISHED,
                    StringMessage(R.string.woo_device_firmware_update_completed_title),
                    StringMessage(R.string.woo_device_firmware_update_completed_description)
                )
            )
        } catch (e: WooDeviceException) {
            // Only WooDeviceException and its subtypes are handled here; any other exception
            // propagates to the caller.
            Timber.d("Couldn't discover or connect to the WOO")
            fakeProgressJob.cancel("Couldn't discover or connect to the WOO")
            // Only a message of exactly "No devices found" selects the check title and the
            // rediscover text. The empty-list exception thrown above carries a different message,
            // so it takes the generic branch.
            val title = if (e.message == "No devices found") {
                StringMessage(R.string.woo_device_firmware_update_check_title)
            } else {
                StringMessage(R.string.woo_device_update_error_title)
            }

            val description = if (e.message == "No devices found") {
                StringMessage(R.string.woo_device_firmware_update_failed_rediscover)
            } else {
                StringMessage(e.message)
            }

            processor.updateCurrentStatus(
                FirmwareUpdateStatus(
                    0,
                    FirmwareProgressStatus.FAILED,
                    title,
                    description
                )
            )
        }
    }
}
