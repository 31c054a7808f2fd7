package app.bluetooth.command

import app.command.Command
import app.command.RequestCodes
import app.packet.Packet
import app.packet.PacketType

/** Asks the sensor for its sessions ([RequestCodes.download]). */
class BleCommand(val code: Int) : Command() {
    override fun toBytes(): ByteArray = RequestCodes.download(code)
}

/** Acknowledges a block of the memory dump, or (false) asks to start it again. */
class PacketAck(val ok: Boolean) : Packet(PacketType.Memory) {
    override fun payload(): ByteArray = byteArrayOf(if (ok) 3 else 2)
}
