package app.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.os.Handler
import android.os.Looper
import android.os.ParcelUuid
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat
import no.nordicsemi.android.support.v18.scanner.ScanFilter
import no.nordicsemi.android.support.v18.scanner.ScanSettings
import timber.log.Timber

/**
 * BLE scanner wrapper: starts and stops discoveries and keeps their scan callbacks.
 */
class DiscoveryManager {
    val discoveredDevices = mutableMapOf<String, DeviceScanCallback>()
    val scanner: BluetoothLeScannerCompat = BluetoothLeScannerCompat.getScanner()

    /** Connects the device found: the flow of what the attempt reports ([ConnectionEvent]s), as [DeviceManager.connectDevice] collects it. */
    suspend fun discoverDevice(device: ScanDevice): kotlinx.coroutines.flow.Flow<ConnectionEvent> = connectionEvents(device)

    /** Starts discovery for [device] on the main thread and returns its state flow. */
    suspend fun discover(device: ScanDevice): MutableStateFlow<DiscoveryResult> {
        lateinit var state: MutableStateFlow<DiscoveryResult>
        val listener = ScanResultListener { result -> device.onScanResult(result, state) }
        withContext(Dispatchers.Main) {
            state = device.startDiscovery(listener)
        }
        return state
    }

    /** Starts a scan unless the adapter is already discovering; [retry] limits it to the service UUID. */
    @SuppressLint("MissingPermission")
    fun startDiscovery(retry: Boolean, callback: DeviceScanCallback) {
        if (BluetoothAdapter.getDefaultAdapter().isDiscovering) {
            Timber.Forest.d("Already discovering, not starting a new one")
            return
        }
        val builder = ScanSettings.Builder()
        builder.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
        builder.setUseHardwareBatchingIfSupported(false)
        val settings = builder.build()
        val allFilters = ArrayList<ScanFilter>()
        if (retry) {
            allFilters.add(
                ScanFilter.Builder()
                    .setServiceUuid(ParcelUuid.fromString("00000001-0000-1000-8000-00805f9b34fb"))
                    .build()
            )
        }
        scanner.startScan(allFilters, settings, callback, Handler(Looper.getMainLooper()))
    }

    /** Stops the scan registered for [discovery] and cancels adapter discovery. */
    @SuppressLint("MissingPermission")
    fun stopDiscovery(discovery: DiscoveryRecord) {
        discoveredDevices.remove(discovery.id)?.let { cb -> scanner.stopScan(cb) }
        BluetoothAdapter.getDefaultAdapter().cancelDiscovery()
    }

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }

    /** Stops the scan registered for [discovery]. */
    fun remove(discovery: DiscoveryRecord) = stopDiscovery(discovery)
}
