/*
 * Builds a two-byte request: PDI_SCMD_FIRMWARE as the command type, then a zero byte; decode reads
 * nothing.
 */
package com.zalbevio.woo.bluetooth.java.packet;

public class GetFirmwareVersionRequest extends Packet {

    public GetFirmwareVersionRequest() {
        super((byte) (CommandType.PDI_SCMD_FIRMWARE & 0xFF));
    }

    @Override
    public byte[] encode() {
        return new byte[] {getType(), 0x00};
    }

    @Override
    public void decode(byte[] payload) {

    }

}
