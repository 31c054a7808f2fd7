/*
 * Reads the status byte at index 2 of a reply to a firmware data chunk into two flags.
 */
package com.zalbevio.woo.bluetooth.java.packet;

public class PdiCmdFirmwareProgramDataResponse extends Packet {

    public boolean successful;
    public boolean repeatCurrentLine;

    public PdiCmdFirmwareProgramDataResponse() {
        super((byte) (CommandType.PDI_CMD_WOO & 0xFF), CommandType.PDI_CMD_PROGRAM_DATA);
    }

    public boolean isRepeatCurrentLine() {
        return repeatCurrentLine;
    }

    public boolean isSuccessful() {
        return successful;
    }

    @Override
    public byte[] encode() {
        return new byte[] {};
    }

    @Override
    public void decode(byte[] payload) {
        // 0 means success; 9 (9 - 1 == 8) sets repeatCurrentLine and leaves successful as it was,
        // false on a new object; any other value sets successful false. Fewer than three bytes
        // throws ArrayIndexOutOfBoundsException.
        if (payload[2] == 0) {
            successful = true;
        } else if ((payload[2] & 0xFF) - 1 == 8) {
            repeatCurrentLine = true;
        } else {
            successful = false;
        }
    }
}
