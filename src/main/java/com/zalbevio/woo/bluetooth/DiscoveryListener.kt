/*
 * Receives scan results and errors, and says whether the first result should end the scan.
 */
package com.zalbevio.woo.bluetooth

interface DiscoveryListener {
    fun onDevicesFound(devices: List<BleDevice>)
    fun onError(message: String)
    val stopScanOnResult: Boolean
}
