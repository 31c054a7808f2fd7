/*
 * Two-byte request of PDI_CMD_WOO and PDI_SCMD_GET_LAST_ERROR, the same pair
 * PdiCmdGetLastErrorResponse is built with.
 */
package com.zalbevio.woo.bluetooth.java.packet;

public class PdiCmdGetLastErrorRequest extends Packet {

    public PdiCmdGetLastErrorRequest() {
        super((byte) (CommandType.PDI_CMD_WOO & 0xFF), CommandType.PDI_SCMD_GET_LAST_ERROR);
    }

    @Override
    public byte[] encode() {
        return new byte[] {getType(), getSubType()};
    }

    @Override
    public void decode(byte[] payload) {

    }
}
