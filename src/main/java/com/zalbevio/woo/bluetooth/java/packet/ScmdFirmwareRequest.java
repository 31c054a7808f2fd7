/*
 * Same two bytes as GetFirmwareVersionRequest: PDI_SCMD_FIRMWARE followed by zero; decode reads
 * nothing.
 */
package com.zalbevio.woo.bluetooth.java.packet;

public class ScmdFirmwareRequest extends Packet {

    public ScmdFirmwareRequest() {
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
