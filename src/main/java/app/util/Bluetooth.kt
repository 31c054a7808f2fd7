package app.util

import android.bluetooth.BluetoothAdapter

/** Whether the phone has Bluetooth LE and it is on. */
fun isBluetoothEnabled(): Boolean {
    val adapter = BluetoothAdapter.getDefaultAdapter() ?: return false
    return adapter.isEnabled && adapter.bluetoothLeScanner != null
}
