/*
 * Decodes a data-log status reply into three flags. encode returns an empty array because this
 * class only reads frames.
 */
package com.zalbevio.woo.bluetooth.java.packet;

public class ScmdLogStatusResponse extends Packet {

    public boolean recordingSession;
    public boolean hasSessions;
    public boolean erasingJumps;

    public ScmdLogStatusResponse() {
        super((byte) 88);
    }

    @Override
    public void decode(byte[] rawData) {
        // byte 1 holds the data log state
        switch (rawData[1]) {
            case 1:
                recordingSession = true;
                break;
            case 2:
                erasingJumps = true;
                break;
            case 0:
                // Byte 3 is read only in state 0, and any nonzero value there sets hasSessions.
                // State values other than 0, 1 and 2 change no flag, and decode never clears a
                // flag that an earlier decode on the same object set.
                hasSessions = (rawData[3] == 0) ? false : true;
                break;
        }
    }

    @Override
    public byte[] encode() {
        return new byte[0];
    }

    public boolean hasSessions() {
        return hasSessions;
    }

    public boolean isErasingJumps() {
        return erasingJumps;
    }

    public boolean isRecordingSession() {
        return recordingSession;
    }
}
