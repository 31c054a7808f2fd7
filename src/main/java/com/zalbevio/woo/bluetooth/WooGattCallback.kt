/*
 * Drives a BLE connection from link-up to a working data channel. A successful connect triggers
 * service discovery. Discovery then picks the third service, enables notifications, and creates
 * and starts the BleTxDataManager. After that it sends UnknownPacketOne and reports success.
 * Incoming notification bytes go to the device's rxPacketManager, and write completions go to the
 * txDataManager. Every failure along the way is reported once through
 * ConnectListener.onConnectError.
 */
package com.zalbevio.woo.bluetooth

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.util.Log

import com.zalbevio.woo.bluetooth.java.packet.UnknownPacketOne
import timber.log.Timber

class WooGattCallback(
    private val connectedDevice: ConnectedDevice,
    private val listener: ConnectListener
) : BluetoothGattCallback() {
    /**
     * Stays null until discovery succeeds with at least three services. After that it holds the
     * characteristic count of the third service, which decides the setup branch.
     */
    var characteristicsCount: Int? = null
        private set

    override fun onCharacteristicChanged(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic
    ) {
        // A null value is skipped, so only real byte arrays reach the packet manager.
        characteristic.value?.let {
            connectedDevice.rxPacketManager.onDataReceived(it)
        }
    }

    override fun onCharacteristicWrite(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        status: Int
    ) {
        // The safe call drops write acknowledgements that arrive before discovery has created the
        // txDataManager.
        connectedDevice.txDataManager?.addAcksReceived(characteristic, status)
    }

    override fun onConnectionStateChange(
        gatt: BluetoothGatt?,
        status: Int,
        newState: Int
    ) {
        // Any non-success status or any state other than connected counts as an error. That
        // includes a normal disconnect.
        if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
            Timber.d("State change: success - Discovering services")
            gatt?.discoverServices()
        } else {
            Timber.d("Connection error 2: State change: Not connected. Status: $status newState: $newState")
            listener.onConnectError("Connection error 2: State change: Not connected. Status: $status newState: $newState")
        }
    }

    override fun onServicesDiscovered(
        gatt: BluetoothGatt,
        status: Int
    ) {
        // On failure it reports the error and returns without disconnecting.
        if (status != BluetoothGatt.GATT_SUCCESS) {
            Log.d("SERVICES", "Connection error 3: Service discovered, but failed")
            listener.onConnectError("Connection error 3: Service discovered, but failed")
            return
        }

        val rxTxService = gatt.services
        // Services are taken by position, so fewer than three means the expected service at index
        // 2 does not exist.
        if (rxTxService.size < 3) {
            connectedDevice.disconnect()
            Log.d(
                "SERVICES",
                "Connection error 4: Service discovery failed. "
                        + "list of services was smaller than 3. "
                        + "Size: ${rxTxService.size}"
            )
            listener.onConnectError(
                "Connection error 4: Service discovery failed. "
                        + "list of services was smaller than 3. "
                        + "Size: ${rxTxService.size}"
            )
            return
        }

        val nusService = rxTxService[2]
        val characteristics = nusService.characteristics
        characteristicsCount = characteristics.size

        val rxCharacteristic: BluetoothGattCharacteristic
        // Example: with 6 characteristics, notifications are enabled on indices 0 to 3 and index 5
        // is used. With 2, index 0 is notified and index 1 is used. With 0, 1, 3, 4 or 5, the
        // branch disconnects and reports an error.
        if (characteristicsCount!! > 5) {
            gatt.setCharacteristicNotification(characteristics[0], true)
            gatt.setCharacteristicNotification(characteristics[1], true)
            gatt.setCharacteristicNotification(characteristics[2], true)
            gatt.setCharacteristicNotification(characteristics[3], true)

            rxCharacteristic = characteristics[5]
        } else if (characteristicsCount == 2) {
            gatt.setCharacteristicNotification(characteristics[0], true)

            // The descriptor write is done only in this branch, and it assumes characteristic 0
            // has at least one descriptor.
            val descriptor = characteristics[0].descriptors[0]
            descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            gatt.writeDescriptor(descriptor)

            rxCharacteristic = characteristics[1]
        } else {
            connectedDevice.disconnect()
            Log.d(
                "SERVICES",
                "Connection error 5: Service discovery failed. "
                        + "list of services was smaller than 3. "
                        + "Size: ${rxTxService.size}"
            )
            listener.onConnectError(
                "Connection error 5: Service discovery failed. "
                        + "list of services was smaller than 3. "
                        + "Size: ${rxTxService.size}"
            )
            return
        }

        gatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH)

        // The manager is created and started before the first send and before success is reported.
        connectedDevice.txDataManager = BleTxDataManager(gatt, rxCharacteristic)
        connectedDevice.txDataManager?.start()

        connectedDevice.send(UnknownPacketOne())

        listener.onConnectSuccess()
        Log.d("SERVICES", "SUCCESS")
    }

    interface ConnectListener {
        fun onConnectSuccess()
        fun onConnectError(error: String)
    }
}
