package com.zalbevio.woo.bluetooth.java

import com.zalbevio.woo.bluetooth.java.packet.CommandType
import com.zalbevio.woo.bluetooth.java.packet.Packet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import java.io.ByteArrayOutputStream

/**
 * Reads the sensor's notifications into packets: each frame `D1 … ck DF` (a `DE` escaping the byte after it, the 8-bit
 * sum of every byte after D1 zero) is decoded by [decoder] and handed to [packetReceivedSubject]. Frames may be split
 * across notifications.
 */
class WooRxPacketManager(private val decoder: PacketDecoder) {

    val packetReceivedSubject = PacketSubject()

    private val buffer = ByteArrayOutputStream()
    private var state = CommandType.RXSTATE_IDLE
    private var checksum = 0

    @Synchronized
    fun onDataReceived(data: ByteArray) {
        for (byte in data) {
            when {
                state == CommandType.RXSTATE_IDLE -> if (byte == CommandType.PDI_SOP) start()
                state == CommandType.RXSTATE_STF -> {
                    store(byte)
                    state = CommandType.RXSTATE_DATA
                }
                byte == CommandType.PDI_STF -> {
                    checksum += CommandType.PDI_STF.toInt() and 0xFF
                    state = CommandType.RXSTATE_STF
                }
                byte == CommandType.PDI_EOP -> end()
                byte == CommandType.PDI_SOP -> start()
                else -> store(byte)
            }
            if (buffer.size() >= MAX_FRAME) state = CommandType.RXSTATE_IDLE
        }
    }

    private fun start() {
        buffer.reset()
        checksum = 0
        state = CommandType.RXSTATE_DATA
    }

    private fun store(byte: Byte) {
        buffer.write(byte.toInt())
        checksum += byte.toInt() and 0xFF
    }

    private fun end() {
        state = CommandType.RXSTATE_IDLE
        val frame = buffer.toByteArray()
        if (frame.size < 3 || checksum and 0xFF != 0) return
        decoder.decode(frame.copyOf(frame.size - 1))?.let { packetReceivedSubject.onNext(it) }
    }

    private companion object {
        const val MAX_FRAME = 1536
    }
}

/** The received packets, as a hot stream each collector sees from when it starts. */
class PacketSubject {
    private val packets = MutableSharedFlow<Packet>(extraBufferCapacity = 1024)

    fun onNext(packet: Packet) {
        packets.tryEmit(packet)
    }

    fun asFlow(): Flow<Packet> = packets.asSharedFlow()
}
