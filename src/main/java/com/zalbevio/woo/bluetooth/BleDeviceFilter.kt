/*
 * Decides whether a scanned device is kept. The device needs a non-blank name that starts with the
 * given prefix, compared in upper case under the default locale, and an RSSI strictly above the
 * threshold. Both overloads apply the same rule, one to BleDevice and one to ScanDevice.
 */
package com.zalbevio.woo.bluetooth

import app.bluetooth.ScanDevice
import java.util.Locale

class BleDeviceFilter(private val nameStart: String, private val scanThreshold: Int = DEFAULT_SCAN_THRESHOLD) {

    companion object{
        /**
         * For example, with this default a device at -90 passes the signal check because -90 >
         * -150.
         */
        const val DEFAULT_SCAN_THRESHOLD = -150
        const val WOO_DEVICE_PREFIX = "WOO"
    }

    fun matches(device: BleDevice): Boolean {
        val deviceName = device.name
        if(deviceName.isNullOrBlank()) return false
        return deviceName.uppercase(Locale.getDefault()).startsWith(nameStart.uppercase(Locale.getDefault())) && device.rssi > scanThreshold
    }

    fun matches(device: ScanDevice): Boolean {
        val deviceName = device.name
        if(deviceName.isNullOrBlank()) return false
        return deviceName.uppercase(Locale.getDefault()).startsWith(nameStart.uppercase(Locale.getDefault())) && device.rssi > scanThreshold
    }
}
