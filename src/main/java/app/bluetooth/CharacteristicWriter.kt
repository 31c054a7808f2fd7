/*
 * Writes byte payloads to one GATT characteristic in FIFO order, one at a time. The loop sends a
 * payload, then waits for its outcome on a one-slot result deque that the GATT callback fills
 * through responseQueue. A payload that is retried goes back to the head of the queue, so the
 * order is kept. The SDK level decides which write call is used: the status-code call on API 33
 * and later, or the older set-value call below that.
 */
package app.bluetooth

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.os.Build
import app.protocol.ProfileHolder
import io.sentry.Sentry
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.yield
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.TimeUnit

/**
 * Writes queued payloads to a GATT characteristic one at a time and waits for each
 * write's result; failed or unconfirmed payloads are put back at the head of the queue.
 */
class CharacteristicWriter(
    val gatt: BluetoothGatt,
    val characteristic: BluetoothGattCharacteristic,
    val useWriteWithResponse: Boolean,
) {
    /**
     * GattSession encodes each command and packet through this holder before it adds the bytes to
     * writeQueue.
     */
    val profile: Lazy<ProfileHolder> = lazy { ProfileHolder() }
    val writeQueue: LinkedBlockingDeque<ByteArray> = LinkedBlockingDeque<ByteArray>()
    /**
     * With a capacity of one, only one result can be pending at a time, and responseQueue is this
     * same deque.
     */
    val writeResults: LinkedBlockingDeque<Boolean> = LinkedBlockingDeque<Boolean>(1)

    /** Where the GATT callback puts each write's result. */
    @JvmField
    val responseQueue: LinkedBlockingDeque<Boolean> = writeResults

    /** Write pump; runs until its coroutine is cancelled. */
    suspend fun invokeManifest() {
        while (true) {
            currentCoroutineContext().ensureActive()
            // This poll does not block, and on an empty queue the loop sleeps 250 ms, so
            // cancellation is checked on every turn.
            val payload: ByteArray? = writeQueue.poll()
            if (payload == null) {
                delay(250L)
                continue
            }
            // This drops a stale result left by an earlier write, so the wait below sees only this
            // write's result.
            writeResults.clear()
            if (Build.VERSION.SDK_INT >= 33) {
                val rc = gatt.writeCharacteristic(
                    characteristic,
                    payload,
                    if (useWriteWithResponse) BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                    else BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
                )
                // A nonzero status means the write was not issued, and the loop skips the result
                // wait: the listed codes retry after 100 ms, while any other code is reported and
                // the payload is dropped.
                if (rc != 0) {
                    when (rc) {
                        // Transient failures: requeue and retry shortly.
                        6, 9, Int.MAX_VALUE, 200, 201 -> {
                            writeQueue.addFirst(payload)
                            delay(100L)
                            continue
                        }
                        else -> {
                            Sentry.captureMessage("Send unexpected result: $rc")
                            continue
                        }
                    }
                }
            } else {
                @Suppress("DEPRECATION")
                characteristic.setValue(payload)
                @Suppress("DEPRECATION")
                val written = gatt.writeCharacteristic(characteristic)
                if (!written) {
                    writeQueue.addFirst(payload)
                    delay(100L)
                    continue
                }
            }
            // This blocks the thread for up to 2 s, and a false result or a timeout (null) puts
            // the payload back at the head.
            when (writeResults.poll(2L, TimeUnit.SECONDS)) {
                true -> {}
                false, null -> writeQueue.addFirst(payload)
            }
            yield()
        }
    }

    suspend fun writeLoop() = invokeManifest()
}
