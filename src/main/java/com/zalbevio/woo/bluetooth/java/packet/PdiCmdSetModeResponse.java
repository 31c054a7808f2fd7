/*
 * Holds PDI_CMD_WOO with PDI_CMD_SETMODE; decode reads nothing from the reply and encode returns
 * an empty array.
 */
package com.zalbevio.woo.bluetooth.java.packet;

public class PdiCmdSetModeResponse extends Packet {

    public PdiCmdSetModeResponse() {
        super((byte) (CommandType.PDI_CMD_WOO & 0xFF), CommandType.PDI_CMD_SETMODE);
    }

    @Override
    public byte[] encode() {
        return new byte[] {};
    }

    @Override
    public void decode(byte[] payload) {

    }

}
