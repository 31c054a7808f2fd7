/*
 * Sends queued packets one at a time over one GATT characteristic on its own thread, waiting for
 * each write to be acknowledged. Callers enqueue with addPacket, and the GATT write callback must
 * pass results to addAcksReceived. If setValue fails, the write cannot start, or no GATT_SUCCESS
 * ack arrives within two seconds, the packet goes back to the head of the queue and is retried.
 * start must run before anything is sent; stop clears the flag and interrupts the thread.
 */
package com.zalbevio.woo.bluetooth

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.util.Pair

import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.TimeUnit
import timber.log.Timber

class BleTxDataManager(private val bluetoothGatt: BluetoothGatt, private val bluetoothGattCharacteristic: BluetoothGattCharacteristic) : Runnable {

    private var running: Boolean = false
    private var thread: Thread? = null

    private val dataToSend = LinkedBlockingDeque<ByteArray>()
    /**
     * Capacity one: offer drops further acks while the queue is full. The queue is cleared before
     * each write so an older ack is not taken for the current packet.
     */
    private val acksReceived = LinkedBlockingDeque<Pair<BluetoothGattCharacteristic, Int>>(1)

    fun addAcksReceived(characteristic: BluetoothGattCharacteristic, status: Int) {
        acksReceived.offer(Pair(characteristic, status))
    }

    fun addPacket(data: ByteArray) {
        dataToSend.add(data)
    }

    override fun run() {
        while (running) {
            try {
                // The 10-second timeout lets the loop recheck running even when nothing is queued.
                val dataToSend: ByteArray? = this.dataToSend.poll(10, TimeUnit.SECONDS)
                if (dataToSend != null) {
                    if (!bluetoothGattCharacteristic.setValue(dataToSend)) {
                        this.dataToSend.addFirst(dataToSend)
                        continue
                    }
                    acksReceived.clear()
                    if (!bluetoothGatt.writeCharacteristic(bluetoothGattCharacteristic)) {
                        this.dataToSend.addFirst(dataToSend)
                        Thread.sleep(100)
                        continue
                    }
                    // Resend the packet first when no successful ack arrives in time
                    if ((acksReceived.poll(2, TimeUnit.SECONDS)?.second) != BluetoothGatt.GATT_SUCCESS){
                        this.dataToSend.addFirst(dataToSend)
                    }
                }
            } catch (e: Exception) {
                if (e.message == null) {
                    Timber.w("TxDataManager thread - Stopped running (interrupted)")
                } else {
                    Timber.e("Error happened in TxDataManager thread: ${e.message}")
                }
            }
        }
    }

    fun start() {
        Timber.d("Starting TxDataManager thread")
        running = true
        thread = Thread(this)
        thread?.start()
    }

    fun stop() {
        Timber.d("Stopping TxDataManager thread")
        running = false
        thread?.interrupt()
        thread = null
    }
}
