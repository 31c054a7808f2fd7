/*
 * Three-byte request: PDI_CMD_WOO, PDI_CMD_SETMODE, then the mode.
 */
package com.zalbevio.woo.bluetooth.java.packet;

public class PdiCmdSetModeRequest extends Packet {

    public final int mode;

    public PdiCmdSetModeRequest(int mode) {
        super((byte) (CommandType.PDI_CMD_WOO & 0xFF), CommandType.PDI_CMD_SETMODE);
        this.mode = mode;
    }

    @Override
    public byte[] encode() {
        // Only the low byte of mode is sent, so 256 sends 0 and 257 sends 1.
        return new byte[] {getType(), getSubType(), ((byte) (mode & 0xFF))};
    }

    @Override
    public void decode(byte[] payload) {

    }

    public int getMode() {
        return mode;
    }

}
