/*
 * Builds a two-byte request, PDI_CMD_LOGENABLE then zero, the same bytes
 * PdiCmdSetLogEnableRequest(false) produces.
 */
package com.zalbevio.woo.bluetooth.java.packet;

public class LogDisableRequest extends Packet {

    public LogDisableRequest() {
        super((byte) (CommandType.PDI_CMD_LOGENABLE & 0xFF));
    }

    @Override
    public byte[] encode() {
        return new byte[] {getType(), 0x00};
    }

    @Override
    public void decode(byte[] payload) {

    }

}
