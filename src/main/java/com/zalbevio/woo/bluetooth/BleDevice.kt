/*
 * Wraps a Nordic scan result, keeping its RSSI, device and address, and parses the advertisement
 * bytes to get the name, which stays null when the scan record or its bytes are missing.
 */
package com.zalbevio.woo.bluetooth

import android.bluetooth.BluetoothDevice

import com.zalbevio.woo.bluetooth.java.BleCharacteristic

import no.nordicsemi.android.support.v18.scanner.ScanRecord
import no.nordicsemi.android.support.v18.scanner.ScanResult

class BleDevice(val scanResult: ScanResult) {
    val rssi: Int
    val bluetoothDevice: BluetoothDevice
    val address: String
    private val scanRecord: ScanRecord?

    var name: String? = null
        private set

    init {
        rssi = scanResult.rssi
        bluetoothDevice = scanResult.device
        address = bluetoothDevice.address
        scanRecord = scanResult.scanRecord
        // The device name is parsed from the raw advertisement bytes
        if (scanRecord != null) {
            scanRecord.bytes?.let {
                val bleCharacteristic = BleCharacteristic(it)
                name = bleCharacteristic.deviceName
                bleCharacteristic.uids
            }
        }
    }

}
