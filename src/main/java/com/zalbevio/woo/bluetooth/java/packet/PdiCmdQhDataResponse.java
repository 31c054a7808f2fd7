/*
 * Reads two counts from a reply and keeps a copy of the whole array.
 */
package com.zalbevio.woo.bluetooth.java.packet;

public class PdiCmdQhDataResponse extends Packet {

    public int numJump;
    public int numQh;
    public byte[] qhData;

    public PdiCmdQhDataResponse() {
        super((byte) (CommandType.PDI_CMD_WOO & 0xFF), CommandType.PDI_SCMD_QHDATA);
    }

    public int getNumJump() {
        return numJump;
    }

    public int getNumQh() {
        return numQh;
    }

    public byte[] getQhData() {
        return qhData;
    }

    @Override
    public byte[] encode() {
        return new byte[] {};
    }

    @Override
    public void decode(byte[] payload) {
        // Little-endian value at bytes 2 and 3 minus one, so 0x01, 0x00 gives 0 and a zero value
        // gives -1.
        numJump = twoBytes(payload[3], payload[2]) - 1;
        numQh = payload[4];
        // clone copies the whole array, header included, so later changes to payload do not reach
        // qhData.
        qhData = payload.clone();

    }
}
