package com.zalbevio.woo.bluetooth

import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat
import no.nordicsemi.android.support.v18.scanner.ScanCallback
import no.nordicsemi.android.support.v18.scanner.ScanResult

import timber.log.Timber

/**
 * Turns raw scan results into BleDevice values and keeps only those accepted by the filter. The
 * results go to the DiscoveryListener. When stopScanOnResult is true, the first callback of either
 * kind stops the scanner and ends with exactly one outcome: found devices or an error. Otherwise
 * scanning goes on and every callback reports its matches.
 */
class WooScanCallback(
    private val scanner: BluetoothLeScannerCompat,
    private val filter: BleDeviceFilter,
    private val listener: DiscoveryListener
) : ScanCallback() {
    override fun onBatchScanResults(results: MutableList<ScanResult>) {
        super.onBatchScanResults(results)

        // Stop scanning once results arrive
        if (listener.stopScanOnResult) {
            scanner.stopScan(this)
        }

        val devices =
            results
                .map { BleDevice(it) }
                .filter { filter.matches(it) }

        if (listener.stopScanOnResult) {
            if (devices.isEmpty()) {
                Timber.d("Batch (stopping): $ERROR_NO_DEVICES_FOUND")
                listener.onError(ERROR_NO_DEVICES_FOUND)
            } else {
                Timber.d("Batch (stopping): ${devices.size} devices found")
                listener.onDevicesFound(devices)
            }
        } else {
            // In continuous mode an empty list is passed on as is, not as an error.
            Timber.d("Batch (continue): ${devices.size} devices found")
            listener.onDevicesFound(devices)
        }
    }

    override fun onScanFailed(errorCode: Int) {
        super.onScanFailed(errorCode)

        // The scanner is stopped here whatever stopScanOnResult is set to.
        scanner.stopScan(this)

        listener.onError("Scan failed with error: $errorCode")
    }

    override fun onScanResult(callbackType: Int, result: ScanResult) {
        super.onScanResult(callbackType, result)

        if (listener.stopScanOnResult) {
            scanner.stopScan(this)
        }

        val device = BleDevice(result)
        var deviceFound = false
        if (filter.matches(device)) {
            deviceFound = true
            Timber.d("Single: Device found")
            listener.onDevicesFound(listOf(device))
        }

        // Example: in stop mode, if the first single result fails the filter, the scan has already
        // stopped and onError is called with no device ever reported.
        if (listener.stopScanOnResult && !deviceFound) {
            Timber.d("Single: $ERROR_NO_DEVICES_FOUND")
            listener.onError("No device found")
        }
    }

    companion object {
        const val ERROR_NO_DEVICES_FOUND = "No devices found"
    }
}
