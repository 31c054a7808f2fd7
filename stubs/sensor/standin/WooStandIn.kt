/*
 * Stand-in for the WOO jump sensor (a Bluetooth LE device that can't be had here), built on Robolectric's Bluetooth
 * shadows. It advertises as a sensor does (its name and the 16-bit service 0x0001), accepts a GATT connection with the
 * sensor's services, reads the app's framed commands from its writes and answers them from the state and the sessions
 * it is given: status (battery), firmware, bootloader and network core versions, mode, log status, session download,
 * last error, clearing the log and the flash, the memory dump, and entering the bootloader. Only for the tests and the start command.
 */
package sensor.standin

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.os.Handler
import android.os.Looper
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothAdapter
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowBluetoothGatt
import org.robolectric.shadows.ShadowBluetoothLeScanner
import java.io.ByteArrayOutputStream
import java.util.Calendar
import java.util.TimeZone
import java.util.UUID

/** A jump the stand-in holds: when it landed (epoch seconds, GMT), its time in the session (1/100 s) and its measures. */
data class StandInJump(
    val time: Long,
    val relativeTime: Long,
    val height: Double = 5.0,
    val airtime: Double = 2.5,
    val power: Double = 12.0,
    val crashG: Double = 3.0,
    /** Blocks of QH data sent after it (none: its QH data never comes) and bytes of raw segment data (none by default). */
    val qhBlocks: Int = 7,
    val rawBytes: Int = 0,
)

/** A session of jumps that follow each other within one start time; each session's jumps measure differently (by its time of day). */
class StandInSession(start: Long, count: Int, gapSeconds: Int = 30) {
    val jumps = (1..count).map { i ->
        StandInJump(start + i * gapSeconds, i * gapSeconds * 100L, 4.0 + i + (start % 86_400) / 86_400.0, 2.0 + i / 10.0)
    }
}

class WooStandIn(
    val name: String = "WOO-STANDIN",
    val address: String = "C0:FF:EE:00:00:01",
    /** Firmware version: 30.1.30 is a WOO 3.0 that updates fast; major 32 or more (or model 15) is a WOO 4. */
    var firmware: IntArray = intArrayOf(30, 1, 30),
    var model: Int? = null,
    var bootloader: IntArray = intArrayOf(2, 0, 1),
    var netCore: IntArray = intArrayOf(1, 0, 0),
    /** Battery voltage in 10 mV: 410 is full, 370 empty. */
    var voltage: Int = 410,
    var charging: Boolean = false,
    /** 0 Big Air, 1 Freestyle, 2 Wake, 3 Snow. */
    var mode: Int = 0,
    /** 0 idle, 1 recording. */
    var logState: Int = 0,
    sessions: List<StandInSession> = emptyList(),
) {
    val jumps: MutableList<StandInJump> = sessions.flatMap { it.jumps }.toMutableList()

    /** Every packet the app sent, de-framed. */
    val received: MutableList<ByteArray> = java.util.Collections.synchronizedList(ArrayList())

    /** Set to stay silent (to test the app's time-outs). */
    @Volatile
    var silent = false

    private var eraseCountdown = 0
    private val parser = FrameParser()
    private var gatt: BluetoothGatt? = null
    private var app: BluetoothGattCallback? = null
    private var mtu = 23
    private val radio = java.util.concurrent.Executors.newSingleThreadExecutor { Thread(it, name).apply { isDaemon = true } }

    private val service = BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY)
    private val notify = BluetoothGattCharacteristic(NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ)
    private val write = BluetoothGattCharacteristic(
        WRITE,
        BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
        BluetoothGattCharacteristic.PERMISSION_WRITE,
    )

    init {
        notify.addDescriptor(BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE))
        service.addCharacteristic(notify)
        service.addCharacteristic(write)
    }

    val device: BluetoothDevice get() = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)

    /** Turns Bluetooth on, advertises [advertisedName] to scans and accepts connections. */
    fun advertise(advertisedName: String = name) {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        Shadow.extract<ShadowBluetoothAdapter>(adapter).setEnabled(true)
        val shadowDevice = Shadow.extract<ShadowBluetoothDevice>(device)
        shadowDevice.setName(advertisedName)
        shadowDevice.setGattConnectionInterceptor { gatt -> accept(gatt) }
        val record = ScanRecord.parseFromBytes(advertisement(advertisedName))
        val scanner = Shadow.extract<ShadowBluetoothLeScanner>(adapter.bluetoothLeScanner)
        // A sensor advertises under one name at a time: what it advertised before is gone
        advertised?.let { scanResults(scanner).remove(it) }
        advertised = ScanResult(device, record, -60, System.nanoTime()).also { scanner.addScanResult(it) }
    }

    private var advertised: ScanResult? = null

    @Suppress("UNCHECKED_CAST")
    private fun scanResults(scanner: ShadowBluetoothLeScanner): MutableSet<ScanResult> =
        ShadowBluetoothLeScanner::class.java.getDeclaredField("scanResults").apply { isAccessible = true }.get(scanner) as MutableSet<ScanResult>

    /** Drops the link, as the sensor does when it restarts. */
    fun disconnect() {
        gatt?.let { Shadow.extract<ShadowBluetoothGatt>(it).notifyDisconnection(address) }
        gatt = null
    }

    /** Restarts with [newFirmware], as after a firmware update, and advertises again. */
    fun restart(newFirmware: IntArray) {
        firmware = newFirmware
        disconnect()
        advertise()
    }

    /** Sends a frame whose checksum is wrong. */
    fun sendBrokenFrame(packet: ByteArray) {
        val frame = frame(packet)
        frame[frame.size - 2] = (frame[frame.size - 2] + 1).toByte()
        notifyApp(frame)
    }

    /** Sends [packet] unprompted. */
    fun push(packet: ByteArray) = notifyApp(frame(packet))

    private fun accept(gatt: BluetoothGatt) {
        this.gatt = gatt
        val shadow = Shadow.extract<ShadowBluetoothGatt>(gatt)
        listOf(GENERIC_ACCESS, GENERIC_ATTRIBUTE).forEach {
            shadow.addDiscoverableService(BluetoothGattService(it, BluetoothGattService.SERVICE_TYPE_PRIMARY))
        }
        shadow.addDiscoverableService(service)
        shadow.allowCharacteristicNotification(notify)
        val app = shadow.gattCallback
        this.app = app
        shadow.setGattCallback(Listener(app))
        // The link comes up once connectGatt has returned
        Handler(Looper.getMainLooper()).post { shadow.notifyConnection(address) }
    }

    /** Passes the GATT events on to the app and reads what it writes. */
    private inner class Listener(private val app: BluetoothGattCallback) : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) = app.onConnectionStateChange(gatt, status, newState)
        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = app.onServicesDiscovered(gatt, status)
        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) {
            this@WooStandIn.mtu = mtu
            app.onMtuChanged(gatt, mtu, status)
        }
        override fun onPhyUpdate(gatt: BluetoothGatt, txPhy: Int, rxPhy: Int, status: Int) = app.onPhyUpdate(gatt, txPhy, rxPhy, status)
        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) = app.onDescriptorWrite(gatt, descriptor, status)
        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray) =
            app.onCharacteristicChanged(gatt, characteristic, value)

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            val bytes = characteristic.value?.clone()
            app.onCharacteristicWrite(gatt, characteristic, status)
            if (bytes != null && characteristic.uuid == WRITE) {
                if (bytes.isNotEmpty() && bytes[0] != SOP) handle(bytes) else parser.feed(bytes).forEach { handle(it) }
            }
        }
    }

    /** Notifies the app from the sensor's own thread, one notification per connection interval, as a sensor does. */
    private fun notifyApp(bytes: ByteArray) {
        val gatt = gatt ?: return
        val app = app ?: return
        if (silent) return
        bytes.asIterable().chunked(mtu - 3).forEach { chunk ->
            radio.execute {
                Thread.sleep(INTERVAL_MS)
                app.onCharacteristicChanged(gatt, notify, chunk.toByteArray())
            }
        }
    }

    /** Waits until every notification sent so far has reached the app. */
    fun flush() {
        radio.submit {}.get()
    }

    private fun reply(vararg packets: ByteArray) = packets.forEach { notifyApp(frame(it)) }

    /** Answers one de-framed packet of the app. */
    @Synchronized
    private fun handle(p: ByteArray) {
        received.add(p)
        val command = p[0].u
        val sub = if (p.size > 1) p[1].u else 0
        when (command) {
            0x30 -> reply(status())
            0x34 -> reply(firmwareVersion())
            0x58 -> reply(logStatus())
            0x59 -> {
                jumps.clear()
                reply(logStatus())
            }
            0x82 -> Unit // the clock is set
            0x7E -> if (p.size > 1 && p[1].u == 1) dumpMemory() // 7E 00 stops: the whole dump is already on its way
            0x44 -> when (sub) {
                0x34 -> reply(byteArrayOf(0x44, 0x34, bootloader[0].b, bootloader[1].b, bootloader[2].b, (bootloader[2] shr 8).b))
                0x35 -> reply(byteArrayOf(0x44, 0x35, netCore[0].b, netCore[1].b, netCore[2].b))
                0xA1 -> reply(modePacket())
                0xA0 -> {
                    if (p.size > 2) mode = p[2].u
                    reply(byteArrayOf(0x44, 0xA0.b), modePacket())
                }
                0x4A -> reply(modePacket(), lastError()) // handshake: the mode and the last error are pushed, nothing asks for them
                0x01 -> download()
                0x30 -> reply(lastError())
                0xBF -> eraseCountdown = 3
                0x07 -> {
                    disconnect()
                    advertise("DfuTarg")
                }
                else -> Unit
            }
            else -> Unit
        }
    }

    /**
     * Sends the whole memory, [MEMORY_BLOCKS] blocks `7E seqL seqH body[16]` (the last one `7F`), several frames to a
     * notification as a sensor streams them. Each body is made of its sequence number and bytes off the framing ones.
     */
    private fun dumpMemory() {
        val stream = ByteArrayOutputStream()
        for (seq in 0 until MEMORY_BLOCKS) {
            val body = ByteArray(16) { (((seq * 31 + it * 7) % 0xD0) + 1).b }
            stream.write(frame(byteArrayOf((if (seq == MEMORY_BLOCKS - 1) 0x7F else 0x7E).b, seq.b, (seq shr 8).b) + body))
        }
        notifyApp(stream.toByteArray())
    }

    /** The memory as [dumpMemory] sends it, block after block: what a whole dump file holds. */
    fun memory(): ByteArray = ByteArray(MEMORY_BLOCKS * 16) { i -> ((((i / 16) * 31 + (i % 16) * 7) % 0xD0) + 1).b }

    private fun status(): ByteArray = byteArrayOf(0x30, (model ?: 10).b, (if (charging) 1 else 0).b, voltage.b, (voltage shr 8).b) + ByteArray(12)

    private fun firmwareVersion(): ByteArray {
        val version = byteArrayOf(0x34, firmware[0].b, firmware[1].b, firmware[2].b, 1, 1, 24, 1)
        return model?.let { version + it.b } ?: version
    }

    private fun modePacket() = byteArrayOf(0x44, 0xA1.b, mode.b)

    private fun logStatus(): ByteArray {
        val state = if (eraseCountdown > 0) {
            eraseCountdown--
            if (eraseCountdown == 0) jumps.clear()
            2
        } else logState
        return byteArrayOf(0x58, state.b, 0, jumps.size.b, (jumps.size shr 8).b)
    }

    private fun lastError(): ByteArray {
        val out = ByteArray(80)
        out[0] = 0x44
        out[1] = 0x30
        out[2] = 42
        "main.c".toByteArray().copyInto(out, 4)
        out[68] = 7
        return out
    }

    /** Every jump: its header, the jump, its blocks of QH data and its raw data; then the end with the count. */
    private fun download() {
        jumps.forEachIndexed { i, jump ->
            reply(byteArrayOf(0x44, 0x01, i.b, (i shr 8).b), jumpPacket(jump))
            for (k in 0 until jump.qhBlocks) {
                val data = ByteArray(64) { n -> ((i * 7 + k + n) % 200 + 1).b }
                reply(byteArrayOf(0x44, 0x07, (i + 1).b, ((i + 1) shr 8).b, k.b) + data)
            }
            if (jump.rawBytes > 0) reply(byteArrayOf(0x44, 0x08, (i + 1).b, ((i + 1) shr 8).b) + ByteArray(jump.rawBytes) { 1 })
        }
        reply(byteArrayOf(0x44, 0xFE.b, 0, jumps.size.b, (jumps.size shr 8).b))
    }

    private fun jumpPacket(jump: StandInJump): ByteArray {
        val p = ByteArray(49)
        p[0] = 0x44
        p[1] = 0x02
        le32(p, 5, jump.relativeTime)
        le32(p, 9, (jump.height * 65536).toLong())
        le32(p, 13, (jump.airtime * 65536).toLong())
        le32(p, 17, (0.1 * 65536).toLong())
        le32(p, 21, (jump.power * 100).toLong())
        p[25] = firmware[2].b
        p[26] = firmware[1].b
        p[27] = firmware[0].b
        val time = Calendar.getInstance(TimeZone.getTimeZone("GMT")).apply { timeInMillis = jump.time * 1000 }
        p[29] = bcd(time.get(Calendar.SECOND))
        p[30] = bcd(time.get(Calendar.MINUTE))
        p[31] = bcd(time.get(Calendar.HOUR_OF_DAY))
        p[32] = bcd(time.get(Calendar.DAY_OF_MONTH))
        p[33] = bcd(time.get(Calendar.MONTH) + 1)
        p[34] = bcd(time.get(Calendar.YEAR) % 100)
        p[35] = bcd(time.get(Calendar.WEEK_OF_MONTH))
        le32(p, 41, (1.5 * 65536).toLong())
        p[45] = 0xE8.b
        p[46] = 0x03
        val g = (jump.crashG * 1000).toInt()
        p[47] = g.b
        p[48] = (g shr 8).b
        return p
    }

    /** Reads the app's byte stream into packets: `D1 … ck DF`, `DE x` escaping x, the sum after D1 being zero. */
    class FrameParser {
        private val buffer = ByteArrayOutputStream()
        private var inFrame = false
        private var escaped = false
        private var sum = 0

        fun feed(bytes: ByteArray): List<ByteArray> {
            val packets = ArrayList<ByteArray>()
            for (byte in bytes) {
                when {
                    !inFrame -> if (byte == SOP) {
                        inFrame = true
                        buffer.reset()
                        sum = 0
                    }
                    escaped -> {
                        buffer.write(byte.toInt())
                        sum += byte.u
                        escaped = false
                    }
                    byte == STF -> {
                        escaped = true
                        sum += STF.u
                    }
                    byte == EOP -> {
                        inFrame = false
                        val frame = buffer.toByteArray()
                        if (sum and 0xFF == 0 && frame.size >= 2) packets.add(frame.copyOf(frame.size - 1))
                    }
                    else -> {
                        buffer.write(byte.toInt())
                        sum += byte.u
                    }
                }
            }
            return packets
        }
    }

    companion object {
        val SERVICE: UUID = UUID.fromString("00000001-0000-0000-0000-000000000080")
        val NOTIFY: UUID = UUID.fromString("00000003-0000-0000-0000-000000000080")
        val WRITE: UUID = UUID.fromString("00000002-0000-0000-0000-000000000080")
        val CCCD: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
        private val GENERIC_ACCESS = UUID.fromString("00001800-0000-1000-8000-00805f9b34fb")
        private val GENERIC_ATTRIBUTE = UUID.fromString("00001801-0000-1000-8000-00805f9b34fb")
        private const val SOP = 0xD1.toByte()
        private const val STF = 0xDE.toByte()
        private const val EOP = 0xDF.toByte()
        private const val INTERVAL_MS = 15L
        /** The blocks of a whole memory dump. */
        const val MEMORY_BLOCKS = 8192

        /** Frames [packet] as the sensor does: special bytes escaped, checksum making the sum zero. */
        fun frame(packet: ByteArray): ByteArray {
            val out = ByteArrayOutputStream()
            out.write(SOP.toInt())
            var sum = 0
            for (b in packet) {
                if (b == SOP || b == STF || b == EOP) {
                    out.write(STF.toInt())
                    sum += STF.u
                }
                out.write(b.toInt())
                sum += b.u
            }
            var checksum = (-sum) and 0xFF
            if (checksum.toByte().let { it == SOP || it == STF || it == EOP }) {
                out.write(STF.toInt())
                checksum = (checksum + 0x22) and 0xFF
            }
            out.write(checksum)
            out.write(EOP.toInt())
            return out.toByteArray()
        }

        /** Flags, the 16-bit service 0x0001 and the complete local name. */
        fun advertisement(name: String): ByteArray {
            val nameBytes = name.toByteArray()
            return byteArrayOf(2, 0x01, 0x06, 3, 0x03, 0x01, 0x00, (nameBytes.size + 1).b, 0x09) + nameBytes
        }

        private val Byte.u get() = toInt() and 0xFF
        private val Int.b get() = toByte()
        private fun bcd(value: Int) = ((value / 10) * 16 + value % 10).toByte()
        private fun le32(p: ByteArray, at: Int, value: Long) {
            for (k in 0 until 4) p[at + k] = (value shr (8 * k)).toByte()
        }
    }
}
