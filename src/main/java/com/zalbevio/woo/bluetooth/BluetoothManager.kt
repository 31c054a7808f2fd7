/*
 * Runs BLE scans through the Nordic compat scanner in two ways. One is a suspend call that resumes
 * once with matching devices or an error; the other is a listener-based scan for names with the
 * WOO prefix. Both wrap a BleDeviceFilter in a WooScanCallback and pass it to startDiscover, which
 * sets up a low-latency scan with batched reports and an optional service UUID filter. The
 * callbacks are kept in fields so that stopDiscoveringDevices can stop both scans. The companion
 * asks the system to enable Bluetooth and checks that the adapter is usable.
 */
package com.zalbevio.woo.bluetooth

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.ParcelUuid

import androidx.fragment.app.Fragment

import com.zalbevio.woo.util.DiscoverWooDeviceException

import kotlinx.coroutines.suspendCancellableCoroutine

import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat
import no.nordicsemi.android.support.v18.scanner.ScanFilter
import no.nordicsemi.android.support.v18.scanner.ScanSettings

import java.util.ArrayList

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import timber.log.Timber

class BluetoothManager {

    private val scanner: BluetoothLeScannerCompat = BluetoothLeScannerCompat.getScanner()

    private var allDevicesCallback: WooScanCallback? = null

    private var specificDeviceCallback: WooScanCallback? = null

    /**
     * Suspends until the listener reports. The isActive checks stop a late or repeated report from
     * resuming a continuation that is cancelled or already resumed.
     */
    suspend fun startDiscoverDevice(nameStart: String, useServiceFilter: Boolean): List<BleDevice> = suspendCancellableCoroutine { cont ->
        val listener: DiscoveryListener = object : DiscoveryListener {
            override val stopScanOnResult = true
            override fun onDevicesFound(devices: List<BleDevice>) {
                if (cont.isActive) {
                    cont.resume(devices)
                }
            }

            override fun onError(error: String) {
                if (cont.isActive) {
                    cont.resumeWithException(DiscoverWooDeviceException(error))
                }
            }
        }

        val deviceFilter = BleDeviceFilter(nameStart)
        specificDeviceCallback = WooScanCallback(scanner, deviceFilter, listener)
        specificDeviceCallback?.let {
            // An adapter already in discovery, or Bluetooth being unavailable, resumes the caller
            // with DiscoverWooDeviceException instead of leaving it suspended.
            if (isBluetoothEnabled() && getAdapter().isDiscovering) {
                listener.onError("Bluetooth is already discovering")
            } else if (isBluetoothEnabled()) {
                // A 2000 ms report delay delivers results in batches about every two seconds
                // rather than one by one.
                startDiscover(2000, useServiceFilter, it)
            } else {
                listener.onError("Bluetooth is not connected")
            }
        }
    }

    private fun startDiscover(reportDelay: Long, useServiceFilter: Boolean, callback: WooScanCallback) {
        // Returns without starting a scan, so this call delivers nothing to the callback.
        if (getAdapter().isDiscovering) {
            Timber.d("Already discovering, not starting a new one")
            return
        }

        val scanSettings = ScanSettings.Builder().apply {
            setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
            setReportDelay(reportDelay)
            setUseHardwareBatchingIfSupported(false)
        }.build()

        // Applied only when useServiceFilter is true; then only advertisers listing this service
        // UUID are reported.
        val parcelUuid = ParcelUuid.fromString("00000001-0000-1000-8000-00805f9b34fb")
        val filters: MutableList<ScanFilter> = ArrayList()

        if (useServiceFilter) {
            filters.add(ScanFilter.Builder().apply {
                setServiceUuid(parcelUuid)
            }.build())
        }

        scanner.startScan(filters, scanSettings, callback)
    }

    fun startDiscoverDevices(listener: DiscoveryListener, useServiceFilter: Boolean) {
        // Always filters on the WOO prefix. Unlike startDiscoverDevice, it goes straight to
        // startDiscover without checking isBluetoothEnabled.
        allDevicesCallback = WooScanCallback(scanner, BleDeviceFilter(BleDeviceFilter.WOO_DEVICE_PREFIX), listener)
        allDevicesCallback?.let {
            startDiscover(2000, useServiceFilter, it)
        }
    }

    fun stopDiscoveringDevices() {
        Timber.d("Stopping discovering devices")
        // apply runs on the result of let, so the field is cleared whether or not a callback was
        // set.
        allDevicesCallback?.let {
            scanner.stopScan(it)
        }.apply {
            allDevicesCallback = null
        }

        specificDeviceCallback?.let {
            scanner.stopScan(it)
        }.apply {
            specificDeviceCallback = null
        }
    }

    companion object {
        /**
         * Used together with isRequestSuccess to recognise the enable-Bluetooth result among
         * activity results.
         */
        const val REQUEST_BLUETOOTH = 8

        fun isRequestSuccess(requestCode: Int, resultCode: Int): Boolean {
            return requestCode == REQUEST_BLUETOOTH && resultCode == Activity.RESULT_OK
        }

        private fun getEnableBluetoothIntent(): Intent {
            return Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE).apply {
                // Brings an existing instance of the prompt activity to the front instead of
                // stacking a new one.
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            }
        }

        fun request(activity: Activity?) {
            // When the activity or fragment is null, the request is silently skipped.
            activity?.startActivityForResult(getEnableBluetoothIntent(), REQUEST_BLUETOOTH)
        }

        fun request(fragment: Fragment?) {
            fragment?.startActivityForResult(getEnableBluetoothIntent(), REQUEST_BLUETOOTH)
        }

        private fun getAdapter() = BluetoothAdapter.getDefaultAdapter()

        /**
         * True only when a default adapter exists, it provides an LE scanner, and it is enabled;
         * each check calls getDefaultAdapter again.
         */
        fun isBluetoothEnabled(): Boolean =
            getAdapter() != null && getAdapter().bluetoothLeScanner != null && getAdapter().isEnabled
    }
}
