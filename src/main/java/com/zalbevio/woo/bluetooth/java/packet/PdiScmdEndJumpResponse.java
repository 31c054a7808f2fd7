/*
 * Reads a jump count from an end-of-jump reply.
 */
package com.zalbevio.woo.bluetooth.java.packet;

public class PdiScmdEndJumpResponse extends Packet {

    public int numJumps;

    public PdiScmdEndJumpResponse() {
        super((byte) (CommandType.PDI_CMD_WOO & 0xFF), CommandType.PDI_SCMD_ENDJUMP);
    }

    public int getNumJumps() {
        return numJumps;
    }

    @Override
    public byte[] encode() {
        return new byte[] {};
    }

    @Override
    public void decode(byte[] payload) {
        // Little-endian at bytes 3 and 4, one position later than in PdiCmdGetSessionResponse; a
        // reply shorter than five bytes throws.
        numJumps = twoBytes(payload[4], payload[3]);
    }
}
