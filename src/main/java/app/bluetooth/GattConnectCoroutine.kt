/*
 * Opens a GATT connection to a scanned device and publishes it to the holder as a ConnectingGatt
 * flow. It then invokes refresh reflectively and raises connection priority.
 */
package app.bluetooth

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import io.sentry.Sentry
import kotlinx.coroutines.flow.MutableStateFlow

class GattConnectCoroutine(
    private val device: ScanDevice,
    private val state: GattCallback,
    private val connectionHolder: StateHolder
) {
    fun execute() {
        val transport =
            when (WeakManufacturers.isWeak()) {
                true -> {
                    Sentry.addBreadcrumb("Weak manufacturer: Using AUTO transport")
                    BluetoothDevice.TRANSPORT_AUTO
                }

                false -> {
                    Sentry.addBreadcrumb("Default: Using LE transport")
                    BluetoothDevice.TRANSPORT_LE
                }
            }

        // autoConnect is false, so this is a direct attempt; a null result throws from !!.
        val gatt = device.device.connectGatt(null, false, state, transport)!!

        val gattState = MutableStateFlow(
            ConnectingGatt(
                device, gatt
            )
        )
        connectionHolder.value = gattState

        try {
            // Any exception, including a missing method, is swallowed, and the Boolean result is
            // dropped.
            gatt::class.java.getMethod("refresh").invoke(gatt) as Boolean
        } catch (e: Exception) {
        }

        if (!WeakManufacturers.isWeak()) {
            gatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH)
        }
    }
}
