package app.command

import java.util.Calendar

/**
 * A command to the sensor. [toBytes] gives its packet, unframed; the connection frames it (`D1 … ck DF`) when it
 * queues it. The callers name commands by small integer codes; [RequestCodes] says what each code sends.
 */
abstract class Command {
    abstract fun toBytes(): ByteArray

    override fun toString(): String = javaClass.simpleName + toBytes().joinToString(" ", "(", ")") { "%02X".format(it) }
}

/**
 * The sensor's packets by code. One-byte commands carry a `00` sub-command, the WOO family starts with `44`.
 * A code may send several packets (they are framed one after the other).
 */
object RequestCodes {
    private const val WOO: Byte = 0x44

    /** Reports the app asks for: 1 log status, 2 last error, 3 status (battery), 4 clear the log, 5 mode, 9 firmware, bootloader and network core versions. */
    @JvmStatic
    fun request(code: Int): Array<ByteArray> = when (code) {
        1 -> arrayOf(byteArrayOf(0x58, 0x00))
        2 -> arrayOf(byteArrayOf(WOO, 0x30))
        3 -> arrayOf(byteArrayOf(0x30, 0x00))
        4 -> arrayOf(byteArrayOf(0x59, 0x00))
        5 -> arrayOf(byteArrayOf(WOO, 0xA1.toByte()))
        9 -> arrayOf(byteArrayOf(0x34, 0x00), byteArrayOf(WOO, 0x34), byteArrayOf(WOO, 0x35))
        else -> throw IllegalArgumentException("Unknown request code $code")
    }

    /** One-shot operations: 1 clear the flash, 2 enter the bootloader, 6 reset the log's jump counter. */
    @JvmStatic
    fun operation(code: Int, argument: Int?): ByteArray = when (code) {
        1 -> byteArrayOf(WOO, 0xBF.toByte())
        2 -> byteArrayOf(WOO, 0x07) + (argument?.let { byteArrayOf(it.toByte()) } ?: byteArrayOf())
        6 -> byteArrayOf(WOO, 0x00)
        else -> throw IllegalArgumentException("Unknown operation code $code")
    }

    /** Download requests: 3 sends every session the sensor holds (`44 01`). */
    @JvmStatic
    fun download(code: Int): ByteArray = when (code) {
        3 -> byteArrayOf(WOO, 0x01)
        else -> throw IllegalArgumentException("Unknown download code $code")
    }

    /** `44 A0 m`: sets the sport mode. */
    @JvmStatic
    fun setMode(mode: Int): ByteArray = byteArrayOf(WOO, 0xA0.toByte(), mode.toByte())

    /** `44 4A …`: the handshake after connecting (off) or the WOO 4 development mode (on). */
    @JvmStatic
    fun control(enabled: Boolean): ByteArray =
        if (enabled) byteArrayOf(WOO, 0x4A, 0x01) else byteArrayOf(WOO, 0x4A, WOO, WOO, WOO, WOO)

    /** `7E 01`/`7E 00`: starts or stops the memory dump; `7E 03`/`7E 02` acknowledges a block or asks to start again. */
    @JvmStatic
    fun memory(start: Boolean, ack: Boolean = false): ByteArray = byteArrayOf(0x7E, ((if (ack) 2 else 0) + (if (start) 1 else 0)).toByte())

    /** `82 ss mm hh DD WW MM YY`: sets the sensor's clock (binary, not BCD; WW the week of the month). */
    @JvmStatic
    fun clock(time: Calendar): ByteArray = byteArrayOf(
        0x82.toByte(),
        time.get(Calendar.SECOND).toByte(),
        time.get(Calendar.MINUTE).toByte(),
        time.get(Calendar.HOUR_OF_DAY).toByte(),
        time.get(Calendar.DAY_OF_MONTH).toByte(),
        time.get(Calendar.WEEK_OF_MONTH).toByte(),
        (time.get(Calendar.MONTH) + 1).toByte(),
        (time.get(Calendar.YEAR) % 100).toByte(),
    )
}

/** Asks for a report by its request code ([RequestCodes.request]). */
open class RequestCommand(val code: Int) : Command() {
    /** Every packet of the request, one after the other. */
    override fun toBytes(): ByteArray = RequestCodes.request(code).reduce { a, b -> a + b }

    /** The packets of the request, each to be framed on its own. */
    fun packets(): Array<ByteArray> = RequestCodes.request(code)
}

/** Asks for a report after changing the mode (code 5: the mode itself). */
class LevelCommand(code: Int) : RequestCommand(code)

/** Sets the sport mode ([woo.model.DeviceModel.value]). */
class WooModeCommand(val mode: Int) : Command() {
    override fun toBytes(): ByteArray = RequestCodes.setMode(mode)
}
