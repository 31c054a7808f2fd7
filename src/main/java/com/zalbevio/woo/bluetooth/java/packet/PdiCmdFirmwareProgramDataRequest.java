/*
 * Wraps one chunk of firmware bytes in a request headed by PDI_CMD_WOO and PDI_CMD_PROGRAM_DATA.
 */
package com.zalbevio.woo.bluetooth.java.packet;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class PdiCmdFirmwareProgramDataRequest extends Packet {

    public final byte[] firmwareData;

    public PdiCmdFirmwareProgramDataRequest(byte[] firmwareData) {
        super((byte) (CommandType.PDI_CMD_WOO & 0xFF), CommandType.PDI_CMD_PROGRAM_DATA);
        this.firmwareData = firmwareData;
    }

    @Override
    public byte[] encode() {
        // Capacity 20 leaves room for at most 18 data bytes; a longer chunk makes put throw
        // BufferOverflowException.
        ByteBuffer byteBuffer = ByteBuffer.allocate(20);

        byteBuffer.put(getType());
        byteBuffer.put(getSubType());

        byteBuffer.put(firmwareData);

        byte[] byteArray = new byte[byteBuffer.position()];
        ((Buffer) byteBuffer).flip();
        byteBuffer.get(byteArray);
        return byteArray;
    }

    @Override
    public void decode(byte[] payload) {

    }

}
