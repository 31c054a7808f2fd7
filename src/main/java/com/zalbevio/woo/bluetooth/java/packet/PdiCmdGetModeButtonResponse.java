/*
 * Holds PDI_CMD_WOO with PDI_CMD_BUTTONMODE; decode reads nothing, so firmwareMode stays zero, and
 * encode returns an empty array.
 */
package com.zalbevio.woo.bluetooth.java.packet;

public class PdiCmdGetModeButtonResponse extends Packet {

    public int firmwareMode;

    public PdiCmdGetModeButtonResponse() {
        super((byte) (CommandType.PDI_CMD_WOO & 0xFF), CommandType.PDI_CMD_BUTTONMODE);
    }

    public int getFirmwareMode() {
        return firmwareMode;
    }

    @Override
    public byte[] encode() {
        return new byte[0];
    }

    @Override
    public void decode(byte[] payload) {

    }
}
