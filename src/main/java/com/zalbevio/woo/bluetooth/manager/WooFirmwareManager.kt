package com.zalbevio.woo.bluetooth.manager

import android.content.Context
import android.net.Uri

import com.zalbevio.woo.bluetooth.BluetoothManager
import com.zalbevio.woo.bluetooth.ConnectedDevice
import com.zalbevio.woo.bluetooth.firmware.FirmwareUpdateProcessorCompat

class WooFirmwareManager {
    var firmwareProcessor: FirmwareUpdateProcessorCompat? = null
        private set

    /**
     * Creates the firmware update processor for the device and returns whether one is available
     */
    fun load(context: Context, bluetoothManager: BluetoothManager, device: ConnectedDevice, firmwareUri: Uri) : Boolean {
        firmwareProcessor = FirmwareUpdateProcessorCompat.getFirmwareUpdateProcessor(context, bluetoothManager, device, firmwareUri)
        return firmwareProcessor != null
    }

    /**
     * Starts the firmware update
     *
     * @throws IllegalStateException if load did not succeed before start
     */
    suspend fun start() {
        val firmwareProcessor = firmwareProcessor
        if (firmwareProcessor != null) {
            firmwareProcessor.start()
        } else {
            throw IllegalStateException("Load must succeed before starting a firmware update")
        }
    }
}
