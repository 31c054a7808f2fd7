/*
 * Two-byte request of PDI_CMD_WOO followed by the literal 0xb8, which has no named constant in
 * CommandType.
 */
package com.zalbevio.woo.bluetooth.java.packet;

public class PdiCmdGenerateFakeJumpRequest extends Packet {

    public PdiCmdGenerateFakeJumpRequest() {
        super((byte) (CommandType.PDI_CMD_WOO & 0xFF));
    }

    @Override
    public byte[] encode() {
        return new byte[] {getType(), (byte) (0xb8 & 0xFF)};
    }

    @Override
    public void decode(byte[] payload) {

    }

}
