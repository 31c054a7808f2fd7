/*
 * Two-byte request of PDI_CMD_WOO then PDI_SCMD_FIRMWARE, both taken from the type and sub-type
 * fields.
 */
package com.zalbevio.woo.bluetooth.java.packet;

public class ScmdBootloaderRequest extends Packet {

    public ScmdBootloaderRequest() {
        super((byte) (CommandType.PDI_CMD_WOO & 0xFF), CommandType.PDI_SCMD_FIRMWARE);
    }

    @Override
    public byte[] encode() {
        return new byte[] {getType(), getSubType()};
    }

    @Override
    public void decode(byte[] payload) {

    }
}
