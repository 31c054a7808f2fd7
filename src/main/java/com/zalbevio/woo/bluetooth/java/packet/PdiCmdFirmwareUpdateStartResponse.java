/*
 * Carries the same PDI_CMD_WOO and PDI_CMD_PROGRAM_START pair as the start request; encode emits
 * those two bytes and decode reads nothing.
 */
package com.zalbevio.woo.bluetooth.java.packet;

public class PdiCmdFirmwareUpdateStartResponse extends Packet {

    public PdiCmdFirmwareUpdateStartResponse() {
        super((byte) (CommandType.PDI_CMD_WOO & 0xFF), CommandType.PDI_CMD_PROGRAM_START);
    }

    @Override
    public byte[] encode() {
        return new byte[] {getType(), getSubType()};
    }

    @Override
    public void decode(byte[] payload) {
    }
}
