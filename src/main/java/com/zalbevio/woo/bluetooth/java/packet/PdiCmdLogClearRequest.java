/*
 * Two-byte request with PDI_SCMD_LOGCLEAR as the leading byte and zero as the second; decode reads
 * nothing.
 */
package com.zalbevio.woo.bluetooth.java.packet;

public class PdiCmdLogClearRequest extends Packet {

    public PdiCmdLogClearRequest() {
        super((byte) (CommandType.PDI_SCMD_LOGCLEAR & 0xFF));
    }

    @Override
    public byte[] encode() {
        return new byte[] {getType(), 0x00};
    }

    @Override
    public void decode(byte[] payload) {

    }

}
