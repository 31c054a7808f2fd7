/*
 * Reads the jump count from a session reply.
 */
package com.zalbevio.woo.bluetooth.java.packet;

public class PdiCmdGetSessionResponse extends Packet {

    public int jumpCount;

    public PdiCmdGetSessionResponse() {
        super((byte) (CommandType.PDI_CMD_WOO & 0xFF), CommandType.PDI_SCMD_GETSESSION);
    }

    @Override
    public byte[] encode() {
        return new byte[] { };
    }

    @Override
    public void decode(byte[] payload) {
        // Little-endian 16-bit count at bytes 2 and 3: 0x05, 0x01 gives 0x0105 = 261.
        jumpCount = twoBytes(payload[3], payload[2]);
    }

    public int getJumpCount() {
        return jumpCount;
    }
}
