/*
 * Builds a two-byte request of PDI_CMD_WOO then PDI_CMD_GETMODE, the same pair
 * PdiCmdGetModeResponse is built with.
 */
package com.zalbevio.woo.bluetooth.java.packet;

public class GetModeRequest extends Packet {

    public GetModeRequest() {
        super((byte) (CommandType.PDI_CMD_WOO & 0xFF));
    }

    @Override
    public byte[] encode() {
        return new byte[] {getType(), CommandType.PDI_CMD_GETMODE};
    }

    @Override
    public void decode(byte[] payload) {

    }

}
