/*
 * Decodes an incoming firmware reply into public fields that the getters return. decode reads
 * bytes 1 through 7 and never reads byte 0. encode returns an empty array because this class only
 * reads frames.
 */
package com.zalbevio.woo.bluetooth.java.packet;

public class ScmdFirmwareResponse extends Packet {

    public int version;
    public int revision;
    public int subversion;
    public byte month;
    public byte day;
    public byte year;
    public byte supportSwitch;

    public ScmdFirmwareResponse() {
        super((byte) 52);
    }

    @Override
    public void decode(byte[] rawData) {
        // The & 0xFF mask turns a signed byte into 0..255, so a raw 0xC8 becomes 200 rather than
        // -56. The date and switch bytes below stay signed. rawData needs at least 8 bytes or
        // indexing throws.
        version = (int) rawData[1] & 0xFF;
        revision = (int) rawData[2] & 0xFF;
        subversion = (int) rawData[3] & 0xFF;
        month = rawData[4];
        day = rawData[5];
        year = rawData[6];
        supportSwitch = rawData[7];
    }

    @Override
    public byte[] encode() {
        return new byte[0];
    }

    public byte getDay() {
        return day;
    }

    public byte getMonth() {
        return month;
    }

    public int getRevision() {
        return revision;
    }

    public int getSubversion() {
        return subversion;
    }

    public byte getSupportSwitch() {
        return supportSwitch;
    }

    public int getVersion() {
        return version;
    }

    public byte getYear() {
        return year;
    }
}
