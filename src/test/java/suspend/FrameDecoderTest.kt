package suspend

import app.bluetooth.PacketReceiver
import com.zalbevio.woo.bluetooth.java.PacketEncoder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import response.OcInfoFrame
import response.StatusFrame

/** The sensor's framing: `D1 … ck DF`, the 8-bit sum after D1 being zero, a literal D1/DE/DF sent as `DE x`. */
class FrameDecoderTest {

    private val receiver = PacketReceiver()

    private fun decode(vararg notifications: ByteArray): List<Any> = runBlocking {
        notifications.forEach { receiver.G.decodeBytes(it) }
        receiver.session.replayCache
    }

    @Test
    fun frameEncodedAndDecodedBack() {
        // Status: model 10, not charging, 4.10 V
        val frame = PacketEncoder.frame(byteArrayOf(0x30, 0x0A, 0x00, 0x9A.toByte(), 0x01) + ByteArray(12))
        assertEquals(0xD1.toByte(), frame.first())
        assertEquals(0xDF.toByte(), frame.last())
        assertEquals(0, frame.drop(1).dropLast(1).sumOf { it.toInt() and 0xFF } and 0xFF)

        // Split across two notifications, as the link may deliver it
        val messages = decode(frame.copyOfRange(0, 7), frame.copyOfRange(7, frame.size))
        val status = messages.single() as StatusFrame
        assertEquals(10, status.model)
        assertEquals(410, status.voltage)
    }

    @Test
    fun frameWithBrokenChecksumIsRejected() {
        val good = PacketEncoder.frame(byteArrayOf(0x30, 0x0A, 0x00, 0x9A.toByte(), 0x01) + ByteArray(12))
        val broken = good.clone().also { it[it.size - 2] = (it[it.size - 2] + 1).toByte() }

        assertTrue(decode(broken).isEmpty())
        // The decoder starts over: the next good frame comes through
        assertEquals(1, decode(good).size)
    }

    @Test
    fun specialBytesAreStuffed() {
        // Network core version D1.DE.DF: each special byte goes out escaped and comes back as it was
        val frame = PacketEncoder.frame(byteArrayOf(0x44, 0x35, 0xD1.toByte(), 0xDE.toByte(), 0xDF.toByte()))
        val escaped = byteArrayOf(0xDE.toByte(), 0xD1.toByte(), 0xDE.toByte(), 0xDE.toByte(), 0xDE.toByte(), 0xDF.toByte())
        assertArrayEquals(escaped, frame.copyOfRange(3, 9))

        val version = decode(frame).single() as OcInfoFrame
        assertEquals(listOf(0xD1, 0xDE, 0xDF), listOf(version.major, version.minor, version.patch))
    }
}
