/*
 * Rebuilds framed packets from a byte stream one byte at a time and emits an event for each valid
 * frame. A frame opens with 0xD1, 0xDE escapes the next byte, and 0xDF closes it; every stored
 * byte goes into an 8-bit checksum that must end at zero. A closed frame is matched against
 * PrefixTable to build a typed response frame, and its first two bytes choose a PayloadDecoder.
 * The typed frame is emitted when there is one, otherwise the decoder wrapped in EventWrapper.
 * buffer, length, checksum and state persist between calls, so bytes must arrive in order, and a
 * frame may span several decodeBytes calls.
 */
package suspend

import app.bluetooth.ReceiverHolder
import codec.ByteFrameCodec
import decoders.Cmd01Decoder
import decoders.Cmd02Decoder
import decoders.Cmd07Decoder
import decoders.Cmd08Decoder
import decoders.Cmd09Decoder
import decoders.CmdA0Decoder
import decoders.CmdA1Decoder
import decoders.CmdA2Decoder
import decoders.CmdB8Decoder
import decoders.CmdFeDecoder
import decoders.DefaultDecoder
import protocol.PayloadDecoder2 as PayloadDecoder
import decoders.Prefix7eDecoder
import decoders.Prefix7fDecoder
import legacy.packet.EventWrapper
import protocol.PrefixTable
import protocol.PrefixType
import response.ApiLevelFrame
import response.BoardRevFrame
import response.BootloaderFrame
import response.ByteFrame
import response.Bytes
import response.ConfigFrame
import response.FirmwareTimeFrame
import response.FirmwareVersionFrame
import response.HashFrame
import response.OcInfoFrame
import response.OdometerFrame
import response.PsuApiLevelFrame
import response.RssiFrame
import response.StatusFrame
import unnamed.DecoderState
import com.zalbevio.woo.bluetooth.java.util.HexFormatter

/**
 * Holds one frame in progress; context supplies the logging calls and the session that receives
 * emitted events.
 */
class FrameDecoder(private val context: ReceiverHolder) {
    /**
     * Stores the current frame, including its trailing checksum byte; the size 1536 matches the
     * overrun limit checked at the end of decodeByte.
     */
    private val buffer = ByteArray(1536)
    private var length: Int = 0
    private var checksum: Byte = 0
    private var state: DecoderState = DecoderState.Idle

    /**
     * Logs the chunk as hex, then passes its bytes to decodeByte in order; an empty array is only
     * logged.
     */
    suspend fun decodeBytes(bytes: ByteArray) {
        context.d("Received (${bytes.size}): ${HexFormatter.formatHex(bytes)}")

        bytes.forEach { byte -> decodeByte(byte) }
    }

    /**
     * Advances the state machine by one byte; for a completed valid frame it suspends while the
     * event is emitted.
     */
    suspend fun decodeByte(byte: Byte) {
        when (state) {
            // Outside a frame, every byte is dropped, including stray 0xDE or 0xDF.
            DecoderState.Idle -> {
                // Ignore bytes until we've hit a Start-of-Frame (SOF)
                if (byte == 0xD1.toByte()) {
                    state = DecoderState.Cmd
                }
            }
            // The first byte after 0xD1 is stored without checking for 0xDE or 0xDF, so those
            // values count as data here.
            DecoderState.Cmd -> {
                // Initialize checksum to the first byte in frame
                checksum = byte
                // Save this byte that we received
                buffer[0] = byte
                length = 1
                // The last stored byte is the sender's checksum, chosen so the total wraps to
                // zero: stored bytes 44 01 BB sum to 0x100, which is 0 as a Byte.
                state = DecoderState.Stf
            }
            // The byte after a stuffing marker is stored as it is; the frame goes on in Stf
            DecoderState.Data -> {
                // Together with the -0x22 taken at the marker, an escaped byte adds its raw value
                // minus 0x22 to the checksum while the buffer keeps the raw value; DE 30 stores
                // 0x30 and moves the checksum by +0x0E.
                buffer[length] = byte
                // Update checksum
                checksum = (checksum + byte).toByte()
                length += 1
                state = DecoderState.Stf
            }
            // Inside a frame: a marker escapes the next byte, EOP ends the frame
            DecoderState.Stf -> {
                // Inside a frame, 0xD1 is ordinary data and does not restart the frame.
                if (byte == 0xDE.toByte()) {
                    // 0xDE is not stored; it only lowers the checksum by 0x22
                    state = DecoderState.Data
                    checksum = (checksum - 0x22).toByte()
                } else if (byte == 0xDF.toByte()) {
                    // Chksum computed by adding each byte in frame/packet
                    // On receipt of last byte, computed chksum should be zero
                    if (length < 3) {
                        // Too short to hold a command and sub-command; drop it
                        context.e("-PDI SHORT FRAME [$length]")
                    } else if (checksum == 0.toByte()) {
                        // Chksum is valid; dispatch packet data
                        val packetBytes = buffer.copyOfRange(0, length - 1)
                        // Map prefix bytes to an expected type of event/message/packet
                        val prefixBytes = PrefixTable.types.find { type ->
                            val prefix = packetBytes.take(type.prefix.size).toByteArray()
                            // contentEquals also compares sizes, so a packet shorter than a prefix
                            // never matches it. The first matching entry, in PrefixTable.types
                            // order, wins.
                            prefix.contentEquals(type.prefix)
                        }
                        val message = prefixBytes
                            ?.let { prefixType ->
                                // Trim the prefix bytes from the beginning of the packet
                                val packetData = packetBytes.copyOfRange(prefixType.prefix.size, packetBytes.size)
                                // Prefix types mapped to null, and packets with no matching
                                // prefix, leave message null, so the decoder path is emitted
                                // instead.
                                when (prefixType) {
                                    PrefixType.SysUnknownFrame, PrefixType.SysAck, PrefixType.SysNack -> null
                                    PrefixType.SysFirmwareTime -> FirmwareTimeFrame(packetData.toList())
                                    PrefixType.SysApiLevel -> ApiLevelFrame(packetData.toList())
                                    PrefixType.SysBootloader -> BootloaderFrame(packetData.toList())
                                    PrefixType.SysHash -> HashFrame(packetData.toList())
                                    PrefixType.SysRssi -> RssiFrame(packetData.toList())
                                    PrefixType.SysOcInfo -> OcInfoFrame(packetData.toList())
                                    PrefixType.SysModelNumber, PrefixType.SysInstrFrame -> null
                                    PrefixType.SysOdometer -> OdometerFrame(packetData.toList())
                                    PrefixType.SysReset -> null
                                    PrefixType.SysFirmwareVersion -> FirmwareVersionFrame(packetData.toList())
                                    PrefixType.SysPing -> null
                                    PrefixType.SysBoardRev -> BoardRevFrame(packetData.toList())
                                    PrefixType.SysError -> null
                                    PrefixType.SysStatus -> StatusFrame(packetData.toList())
                                    PrefixType.SysConfig -> ConfigFrame(packetData.toList())
                                    PrefixType.SysFrame -> ByteFrame(Bytes(packetData))
                                    PrefixType.SysPsuApiLevel -> PsuApiLevelFrame(packetData.toList())
                                }
                            }

                        // Unrecognized packets fall back to a default decoder
                        val command = packetBytes[0]
                        // The length check above guarantees at least two bytes here, because
                        // packetBytes drops only the final checksum byte: 44 01 BB becomes 44 01.
                        val subCommand = packetBytes[1]
                        val decoder: PayloadDecoder = when (command) {
                            0x44.toByte() -> when (subCommand) {
                                0x01.toByte() -> Cmd01Decoder()
                                0x02.toByte() -> Cmd02Decoder()
                                0x07.toByte() -> Cmd07Decoder()
                                0x08.toByte() -> Cmd08Decoder()
                                0x09.toByte() -> Cmd09Decoder()
                                0xA0.toByte() -> CmdA0Decoder()
                                0xA1.toByte() -> CmdA1Decoder()
                                0xA2.toByte() -> CmdA2Decoder()
                                0xB8.toByte() -> CmdB8Decoder()
                                0xFE.toByte() -> CmdFeDecoder()
                                0xF1.toByte() -> ByteFrameCodec()
                                0xF0.toByte() -> DefaultDecoder(7)
                                else -> DefaultDecoder(0, 0)
                            }
                            0x7E.toByte() -> Prefix7eDecoder()
                            0x7F.toByte() -> Prefix7fDecoder()
                            else -> DefaultDecoder(0, 0)
                        }
                        // decode runs on every valid packet, even when a typed message was built.
                        decoder.decode(packetBytes)

                        // A typed frame takes precedence over the wrapped decoder.
                        context.receiver.session.emit(message ?: EventWrapper(decoder))
                    } else {
                        val size = length
                        val hex = HexFormatter.formatHex(buffer)
                        // The logged checksum is the leftover non-zero sum.
                        context.e("-PDI CHKSUM ERROR $checksum: [$size] $hex")
                    }
                    // Reset decoder
                    state = DecoderState.Idle
                    length = 0
                    // Returning skips the overrun check, which has nothing to do once length is 0.
                    return
                } else {
                    // Ordinary data byte
                    buffer[length] = byte
                    // Update checksum
                    checksum = (checksum + byte).toByte()
                    length += 1
                }
            }
        }

        // This check runs after every stored byte, so buffer[length] never writes past index 1535.
        // A frame that fills the buffer without 0xDF is discarded, and the decoder waits for a new
        // 0xD1.
        if (length >= 1536) {
            val buff = HexFormatter.formatHex(buffer)
            context.error("-PDI CHKSUM OVERRUN $length: $buff")

            // Reset decoder
            state = DecoderState.Idle
            length = 0
        }
    }
}
