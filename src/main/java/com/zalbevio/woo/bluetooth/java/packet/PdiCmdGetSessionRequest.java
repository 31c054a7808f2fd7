/*
 * Two-byte request of PDI_CMD_WOO and PDI_SCMD_GETSESSION, both taken from the fields the
 * constructor sets.
 */
package com.zalbevio.woo.bluetooth.java.packet;

public class PdiCmdGetSessionRequest extends Packet {

    public PdiCmdGetSessionRequest() {
        super((byte) (CommandType.PDI_CMD_WOO & 0xFF), CommandType.PDI_SCMD_GETSESSION);
    }

    @Override
    public byte[] encode() {
        return new byte[] {getType(), getSubType()};
    }

    @Override
    public void decode(byte[] payload) {

    }

}
