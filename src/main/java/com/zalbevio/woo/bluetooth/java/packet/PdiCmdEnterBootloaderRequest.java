/*
 * Sends PDI_CMD_WOO then PDI_SCMD_QHDATA, written as constants in encode rather than read from the
 * type byte, which is zero.
 */
package com.zalbevio.woo.bluetooth.java.packet;

public class PdiCmdEnterBootloaderRequest extends Packet {

    public PdiCmdEnterBootloaderRequest() {
        super((byte) 0);
    }

    @Override
    public byte[] encode() {
        return new byte[] {CommandType.PDI_CMD_WOO, CommandType.PDI_SCMD_QHDATA};
    }

    @Override
    public void decode(byte[] payload) {

    }
}
