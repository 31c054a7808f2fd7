package app.protocol

import app.command.Command
import app.command.RequestCodes
import app.command.RequestCommand
import com.zalbevio.woo.bluetooth.java.PacketEncoder
import app.packet.Packet
import java.util.Calendar

/** Sets the sensor's clock to [time] (GMT). */
class TimeSyncMessage(val time: Calendar) : Command() {
    override fun toBytes(): ByteArray = RequestCodes.clock(time)
}

/** A one-shot operation by its code ([RequestCodes.operation]). */
class ModeCommand(val code: Int) : Command() {
    override fun toBytes(): ByteArray = RequestCodes.operation(code, null)
}

/** Asks for the sensor's status (battery). */
class StatusRequest : RequestCommand(3)

/** Frames the packets the connection queues. */
class ProfileHolder {
    fun encode(packet: ByteArray): ByteArray = PacketEncoder.frame(packet)

    /** A request of several packets is framed packet by packet. */
    fun encode(command: Command): ByteArray =
        if (command is RequestCommand) command.packets().fold(ByteArray(0)) { out, p -> out + encode(p) } else encode(command.toBytes())

    fun encode(packet: Packet): ByteArray = packet.packets().fold(ByteArray(0)) { out, p -> out + encode(p) }
}
