/*
 * Prepares a freshly connected GATT link: it raises connection priority, applies API 26 settings
 * and requests the MTU once, then waits two seconds before starting service discovery unless the
 * callback already reports it done.
 */
package app.bluetooth

import android.bluetooth.BluetoothGatt
import android.os.Build
import app.compat.applyApi26Settings
import kotlinx.coroutines.delay

class ConfigureGattCoroutine(
    private val gatt: BluetoothGatt?,
    private val callbackState: GattCallback
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    suspend fun execute() {
        if (!WeakManufacturers.isWeak()) {
            gatt?.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            gatt?.applyApi26Settings()
        }

        // ready is set right after the request, not on a reply, so a rerun never repeats the MTU
        // request; a null gatt still sets it.
        if (!callbackState.ready) {
            gatt?.requestMtu(497)
            callbackState.ready = true
        }

        delay(2000)

        if (!callbackState.servicesDiscovered) {
            gatt?.discoverServices()
        }
    }

    constructor(gatt: BluetoothGatt?, callbackState: GattCallback, completion: kotlin.coroutines.Continuation<*>?) : this(gatt, callbackState)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        execute()
    }
}
