package app.connect

import app.bluetooth.ScanDevice

/** Told which sensor the user picked in the list of sensors found. */
interface DeviceListener {
    fun onDeviceSelected(device: ScanDevice)
}
