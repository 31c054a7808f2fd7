/*
 * Reads the mode from the third byte of a reply.
 */
package com.zalbevio.woo.bluetooth.java.packet;

public class PdiCmdGetModeResponse extends Packet {

    public int firmwareMode;

    public PdiCmdGetModeResponse() {
        super((byte) (CommandType.PDI_CMD_WOO & 0xFF), CommandType.PDI_CMD_GETMODE);
    }

    @Override
    public byte[] encode() {
        return new byte[] {};
    }

    @Override
    public void decode(byte[] payload) {
        // The byte is signed, so values above 0x7F become negative ints, e.g. 0x80 gives -128.
        firmwareMode = payload[2];
    }

    public int getFirmwareMode() {
        return firmwareMode;
    }

}
