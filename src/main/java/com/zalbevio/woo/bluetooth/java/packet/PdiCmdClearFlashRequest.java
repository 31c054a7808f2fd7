/*
 * Two-byte request, PDI_CMD_WOO then PDI_SCMD_CLEARFLASH, both taken from the type and sub-type
 * fields the constructor sets.
 */
package com.zalbevio.woo.bluetooth.java.packet;

public class PdiCmdClearFlashRequest extends Packet {

    public PdiCmdClearFlashRequest() {
        super((byte) (CommandType.PDI_CMD_WOO & 0xFF), CommandType.PDI_SCMD_CLEARFLASH);
    }

    @Override
    public byte[] encode() {
        return new byte[] {getType(), getSubType()};
    }

    @Override
    public void decode(byte[] payload) {

    }
}
