/*
 * Parses a reply describing a recorded error into line number, file name, error code and
 * timestamp, read in that order.
 */
package com.zalbevio.woo.bluetooth.java.packet;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class PdiCmdGetLastErrorResponse extends Packet {

    public int lineNumber;

    public String fileName;

    public int errorCode;

    public long timeStamp;

    public PdiCmdGetLastErrorResponse() {
        super((byte) (CommandType.PDI_CMD_WOO & 0xFF), CommandType.PDI_SCMD_GET_LAST_ERROR);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getFileName() {
        return fileName;
    }

    public int getLineNumber() {
        return lineNumber;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    @Override
    public byte[] encode() {
        return new byte[] {};
    }

    @Override
    public void decode(byte[] payload) {
        ByteBuffer byteBuffer = ByteBuffer.wrap(payload);
        // All numbers are little-endian; with two leading bytes skipped the reply needs 80 bytes
        // (2 + 2 + 64 + 4 + 8), or a BufferUnderflowException is thrown.
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        byteBuffer.get();
        byteBuffer.get();

        lineNumber = byteBuffer.getShort();

        byte[] rawBytes = new byte[64];
        byteBuffer.get(rawBytes);
        // The name field is fixed at 64 bytes; anything after the first zero is dropped.
        fileName = getZeroDelimitedString(rawBytes);

        errorCode = byteBuffer.getInt();

        timeStamp = byteBuffer.getLong();
    }
}
