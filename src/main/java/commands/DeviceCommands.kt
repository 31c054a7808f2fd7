package commands

import app.command.Command
import app.command.RequestCodes
import app.packet.RequestPacket

/** Asks for a report by its request code, queued as a packet. */
class DeviceCommand(code: Int) : RequestPacket(code)

/** Asks the sensor for its sessions ([RequestCodes.download]). */
class DownloadRequest(val code: Int) : Command() {
    override fun toBytes(): ByteArray = RequestCodes.download(code)
}
