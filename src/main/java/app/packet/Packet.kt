package app.packet

import app.command.RequestCodes
import app.device.BatteryLevel

/** Kinds of queued packets, with the bytes each starts with. */
enum class PacketType(val prefix: ByteArray) {
    /** A request by code: the payload is the whole packet. */
    Request(byteArrayOf()),
    /** The memory dump (`7E`). */
    Memory(byteArrayOf(0x7E)),
    /** The sensor's name (`44 4E name…`). */
    Name(byteArrayOf(0x44, 0x4E)),
}

/** A packet queued to the sensor: [type]'s prefix, then [payload]. */
abstract class Packet(val type: PacketType) {
    abstract fun payload(): ByteArray

    /** The packets to frame one by one (a request may be several). */
    open fun packets(): List<ByteArray> = listOf(type.prefix + payload())

    override fun toString(): String = javaClass.simpleName
}

/** A request by code as a packet; the watchdog sends one (1: the log status) when the sensor has been quiet. */
open class RequestPacket(val code: Int) : Packet(PacketType.Request) {
    override fun payload(): ByteArray = RequestCodes.request(code).reduce { a, b -> a + b }
    override fun packets(): List<ByteArray> = RequestCodes.request(code).toList()
}

class ResetPacket(code: Int) : RequestPacket(code)

/** Renames the sensor. */
class NamePacket(val name: String) : Packet(PacketType.Name) {
    override fun payload(): ByteArray = name.toByteArray(Charsets.UTF_8)
}

/** Asks for the sessions again ([count] tries so far). */
class RetryPacket(val count: Int) : Packet(PacketType.Request) {
    override fun payload(): ByteArray = RequestCodes.download(3)
}

/** The battery level shown; asks for the status. */
class BatteryPacket(val level: BatteryLevel?) : RequestPacket(3)

/** Drops the pending messages and clears the sensor's log. */
class ClearPacket : RequestPacket(4)
