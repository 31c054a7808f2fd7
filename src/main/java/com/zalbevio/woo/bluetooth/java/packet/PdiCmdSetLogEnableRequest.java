/*
 * Two-byte request turning logging on or off: PDI_CMD_LOGENABLE followed by 1 for true or 0 for
 * false, the boolean being stored as that int.
 */
package com.zalbevio.woo.bluetooth.java.packet;

public class PdiCmdSetLogEnableRequest extends Packet {

    public final int enable;

    public PdiCmdSetLogEnableRequest(boolean enable) {
        super((byte) (CommandType.PDI_CMD_LOGENABLE & 0xFF));
        this.enable = enable ? 1 : 0;
    }

    @Override
    public byte[] encode() {
        return new byte[] {getType(), ((byte) (enable & 0xFF))};
    }

    @Override
    public void decode(byte[] payload) {

    }

    public int getEnable() {
        return enable;
    }



}
