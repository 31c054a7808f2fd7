/*
 * Four-byte request: PDI_CMD_WOO, PDI_CMD_PROGRAM_VERIFY, then the two checksum bytes in the order
 * passed to the constructor. The class computes no checksum; the caller supplies both bytes.
 */
package com.zalbevio.woo.bluetooth.java.packet;

public class PdiCmdFirmwareVerifyRequest extends Packet {
    
    public final byte checksum1;
    public final byte checksum2;

    public PdiCmdFirmwareVerifyRequest(byte checksum1, byte checksum2) {
        super((byte) (CommandType.PDI_CMD_WOO & 0xFF), CommandType.PDI_CMD_PROGRAM_VERIFY);
        this.checksum1 = checksum1;
        this.checksum2 = checksum2;
    }

    @Override
    public byte[] encode() {
        return new byte[] {getType(), getSubType(), checksum1, checksum2};
    }

    @Override
    public void decode(byte[] payload) {

    }

}
