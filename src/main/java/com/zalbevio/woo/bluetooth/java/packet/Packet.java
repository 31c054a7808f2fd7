/*
 * Base for this package's messages: a command type byte, an optional sub-type byte, encode to
 * build the bytes to send and decode to fill fields from a received array, plus helpers the
 * decoders use for numbers and text.
 */
package com.zalbevio.woo.bluetooth.java.packet;

import java.nio.charset.Charset;

public abstract class Packet {

    public final byte type;
    public byte subType;

    public Packet(byte type) {
        this.type = type;
    }

    public Packet(byte type, byte subType) {
        this.type = type;
        this.subType = subType;
    }

    public byte getSubType() {
        return subType;
    }

    public byte getType() {
        return type;
    }

    public abstract byte[] encode();

    public abstract void decode(byte[] payload);

    public int twoBytes(byte b1, byte b2) {
        // Big-endian: 0x01, 0x2C gives 256 + 44 = 300; masking with 0xFF stops negative bytes from
        // sign-extending.
        return (b1 & 0xFF) * 256 + (b2 & 0xFF);
    }

    public long fourBytes(byte b1, byte b2, byte b3, byte b4) {
        // The first term is widened to long so a high byte of 0x80 or more cannot overflow int.
        return ((long) (b1 & 0xFF) * 256 * 256 * 256) + ((b2 & 0xFF) * 256 * 256) + ((b3 & 0xFF) * 256) + (b4 & 0xFF);
    }

    public String getZeroDelimitedString(byte[] rawBytes) {
        boolean nullFound = false;
        int length = rawBytes.length;

        for (int counter = 0; counter < rawBytes.length && !nullFound; counter++) {
            if (rawBytes[counter] == '\0') {
                nullFound = true;
                length = counter;
            }
        }

        return new String(rawBytes, 0, length, Charset.forName("UTF-8"));
    }

    public int convertBcdToDec(byte bcd) {
        return 10 * (bcd / 16) + (bcd & 0xF);
    }

    public int convertDecToBcd(byte bcd) {
        return (bcd / 10) * 16 + (bcd % 10);
    }

}
