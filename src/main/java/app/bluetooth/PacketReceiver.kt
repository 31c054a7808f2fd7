package app.bluetooth

import flows.SignalFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import suspend.FrameDecoder
import java.util.concurrent.ConcurrentLinkedDeque

/**
 * Receives the sensor's notifications: the GATT callback queues their bytes in [I] and signals [J]; [i] drains the
 * queue into the frame decoder [G], which emits each decoded message on [session] (read as [H]).
 */
class PacketReceiver {
    @JvmField
    val I = ConcurrentLinkedDeque<ByteArray>()

    @JvmField
    val J = SignalFlow<Boolean>()

    @JvmField
    val session = MutableSharedFlow<Any>(replay = 64, extraBufferCapacity = 1024)

    @JvmField
    val G = FrameDecoder(ReceiverHolder(this))

    val H: Flow<Any> get() = session

    /** Decodes what arrives until cancelled. */
    suspend fun i() {
        J.collect(QueueDrainCollector(this))
    }
}

/** Feeds received bytes to the decoder. */
suspend fun FrameDecoder.write(bytes: ByteArray) = decodeBytes(bytes)
