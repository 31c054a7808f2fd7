/*
 * Starts a Nordic DFU firmware update on a BLE device from a zip file. The caller's progress
 * listener is registered before the DFU service is launched, so the listener receives that
 * service's events.
 */
package com.zalbevio.woo.bluetooth.firmware

import android.content.Context
import android.net.Uri

import com.zalbevio.woo.bluetooth.BleDevice

import no.nordicsemi.android.dfu.DfuProgressListener
import no.nordicsemi.android.dfu.DfuServiceController
import no.nordicsemi.android.dfu.DfuServiceInitiator
import no.nordicsemi.android.dfu.DfuServiceListenerHelper
import timber.log.Timber

class FirmwareUpdateWorker3_0 {

    /**
     * Set by start to the controller returned for the launched DFU service.
     */
    private var serviceController: DfuServiceController? = null

    fun start(context: Context, device: BleDevice, firmwareUri: Uri, listener: DfuProgressListener) {
        val name = device.name
        Timber.d("Executing worker on device: $name")

        // Configures the update to run without foreground mode or a notification, to not keep the
        // bond, and to retry up to DFU_MAX_RETRIES times.
        val starter = DfuServiceInitiator(device.address)
            .setForeground(false)
            .setDeviceName(name)
            .setDisableNotification(true)
            .setKeepBond(false)
            .setNumberOfRetries(DFU_MAX_RETRIES)
            .setZip(firmwareUri)

        DfuServiceListenerHelper.registerProgressListener(context, listener)
        serviceController = starter.start(context, NordicFirmwareService::class.java)
    }

    companion object {
        const val DFU_MAX_RETRIES = 3
    }
}
