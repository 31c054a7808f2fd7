package decoders

import app.bluetooth.protocol.Packet
import app.protocol.DownloadJumpMessage
import app.protocol.JumpMessage
import commands.EndJumpResponse
import jump.RawJump
import packets.JumpHeaderPacket
import packets.JumpSegmentPacket
import packets.JumpTracePacket
import protocol.PayloadDecoder2
import session.DownloadSession
import woo.model.DeviceModel

/**
 * Decoders of the sensor's `44 xx` packets (and the `7E`/`7F` memory blocks). Each reads the whole de-framed packet
 * and keeps what it means as [message], which the connection hands on to whoever collects that kind.
 */
abstract class MessageDecoder(command: Int, length: Int) : PayloadDecoder2(command.toByte(), length) {
    var message: Any? = null
    override fun encode(): ByteArray = byteArrayOf(0x44, command)
}

internal fun ByteArray.u(index: Int): Int = this[index].toInt() and 0xFF
internal fun ByteArray.le16(index: Int): Int = u(index) or (u(index + 1) shl 8)
internal fun ByteArray.le32(index: Int): Long = le16(index).toLong() or (le16(index + 2).toLong() shl 16)
internal fun bcd(b: Int): Int = 10 * (b shr 4) + (b and 0x0F)

/** `44 01 nL nH`: a session header; n is the index of the jump that follows. */
class Cmd01Decoder : MessageDecoder(0x01, 4) {
    var jumpCount = 0
    override fun decode(data: ByteArray) {
        jumpCount = data.le16(2)
        message = DownloadSession(jumpCount)
    }
}

/** `44 02 …` (49 bytes): one jump. */
open class Cmd02Decoder(command: Int = 0x02) : MessageDecoder(command, 49) {
    val jump = RawJump()
    override fun decode(data: ByteArray) {
        jump.relativeTimeStamp = data.le32(5)
        jump.maxHeight = data.le32(9) / 65536.0
        jump.airTime = data.le32(13) / 65536.0
        jump.heightError = data.le32(17) / 65536.0
        jump.maxHorPower = data.le32(21) / 100.0
        jump.firmwareRevision = data.u(25)
        jump.firmwareMinor = data.u(26)
        jump.firmwareMajor = data.u(27)
        jump.hardwareMajor = jump.firmwareMajor
        jump.hardwareMinor = jump.firmwareMinor
        jump.hardwareRevision = jump.firmwareRevision
        jump.versionParts[0] = jump.firmwareMajor
        jump.versionParts[1] = jump.firmwareMinor
        jump.versionParts[2] = jump.firmwareRevision
        jump.second = bcd(data.u(29))
        jump.minute = bcd(data.u(30))
        jump.hour = bcd(data.u(31))
        jump.day = bcd(data.u(32))
        jump.month = bcd(data.u(33))
        jump.year = bcd(data.u(34))
        jump.flags = data.le16(37)
        jump.valueN = data.le32(41) / 65536.0
        jump.valueO = data.le16(45) / 1000.0
        jump.valueP = data.le16(47) / 1000.0
        message = DownloadJumpMessage(jump)
    }
}

/** `44 07 (i+1)L (i+1)H k data[64]`: a block of QH data of jump i. */
class Cmd07Decoder : MessageDecoder(0x07, 69) {
    override fun decode(data: ByteArray) {
        message = JumpHeaderPacket(data.le16(2) - 1, data.copyOfRange(5, data.size))
    }
}

/** `44 08 (i+1)L (i+1)H data…`: raw segment data of jump i. */
class Cmd08Decoder : MessageDecoder(0x08, 4) {
    override fun decode(data: ByteArray) {
        message = JumpSegmentPacket(data.le16(2) - 1, data.copyOfRange(4, data.size))
    }
}

/** `44 09 (i+1)L (i+1)H data…`: raw trace data of jump i. */
class Cmd09Decoder : MessageDecoder(0x09, 4) {
    override fun decode(data: ByteArray) {
        message = JumpTracePacket(data.le16(2) - 1, data.copyOfRange(4, data.size))
    }
}

/** `44 A0`: the mode was set. */
class CmdA0Decoder : MessageDecoder(0xA0, 2) {
    override fun decode(data: ByteArray) {}
}

/** `44 A1 m`: the sport mode. */
class CmdA1Decoder : MessageDecoder(0xA1, 3) {
    var mode: DeviceModel? = null
    override fun decode(data: ByteArray) {
        mode = DeviceModel.fromValue(data.u(2))
        message = mode
    }
}

/** `44 A2 …`: the button mode; nothing in it is read. */
class CmdA2Decoder : MessageDecoder(0xA2, 2) {
    override fun decode(data: ByteArray) {}
}

/** `44 B8 …`: a jump measured while riding, laid out as a downloaded one. */
class CmdB8Decoder : Cmd02Decoder(0xB8) {
    override fun decode(data: ByteArray) {
        super.decode(data)
        message = JumpMessage(jump)
    }
}

/** `44 FE x nL nH`: the end of a download, with the number of jumps sent. */
class CmdFeDecoder : MessageDecoder(0xFE, 5) {
    var jumpCount = 0
    override fun decode(data: ByteArray) {
        jumpCount = data.le16(3)
        message = EndJumpResponse(jumpCount)
    }
}

/** Any other packet: kept whole (e.g. `44 30`, the last error). */
class DefaultDecoder(command: Int, length: Int) : MessageDecoder(command, length) {
    constructor(command: Int) : this(command, 0)

    var data: ByteArray = ByteArray(0)
    override fun decode(data: ByteArray) {
        this.data = data
    }
}

/** `7E seqL seqH body…`: a block of the sensor's memory dump. */
open class Prefix7eDecoder : MessageDecoder(0x7E, 3) {
    override fun encode(): ByteArray = byteArrayOf(command)
    override fun decode(data: ByteArray) {
        message = Packet(data.le16(1), data.copyOfRange(3, data.size))
    }
}

/** `7F seqL seqH body…`: the last block of the memory dump. */
class Prefix7fDecoder : Prefix7eDecoder() {
    override fun encode(): ByteArray = byteArrayOf(0x7F)
}
