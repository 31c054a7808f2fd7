/*
 * Decodes one jump record from a reply into the Jump object created with this packet and returned
 * by getJump. Multi-byte fields are little-endian, so each call passes bytes highest index first;
 * several are fixed-point values divided by 65536. The array must hold at least 49 bytes, or
 * indexing throws ArrayIndexOutOfBoundsException.
 */
package com.zalbevio.woo.bluetooth.java.packet;

import com.zalbevio.woo.bluetooth.java.model.Jump;

public class PdiCmdGetJumpResponse extends Packet {

    public Jump jump = new Jump();

    public PdiCmdGetJumpResponse() {
        super((byte) (CommandType.PDI_CMD_WOO & 0xFF), CommandType.PDI_SCMD_GETJUMP);
    }

    public Jump getJump() {
        return jump;
    }

    @Override
    public byte[] encode() {
        return new byte[] {};
    }

    @Override
    public void decode(byte[] payload) {
        jump.setRelativeTimeStamp(fourBytes(payload[8], payload[7], payload[6], payload[5]));
        // Example: bytes 9 to 12 of 00 80 01 00 give 0x00018000 = 98304, and 98304 / 65536 = 1.5.
        jump.setMaxHeight(fourBytes(payload[12], payload[11], payload[10], payload[9]) * 1.0 / 65536);
        jump.setAirTime(fourBytes(payload[16], payload[15], payload[14], payload[13]) * 1.0 / 65536);
        jump.setHeightError(fourBytes(payload[20], payload[19], payload[18], payload[17]) * 1.0 / 65536);
        jump.setMaxHorPower(fourBytes(payload[24], payload[23], payload[22],payload[21]) / 100.0);
        jump.setFirmwareVersion(payload[27]);
        jump.setFirmwareRevision(payload[26]);
        jump.setFirmwareSubversion(payload[25]);
        // Date and time bytes are BCD, read from 29 to 35 with the week byte last, after month and
        // year.
        jump.setSecond(convertBcdToDec(payload[29]));
        jump.setMinute(convertBcdToDec(payload[30]));
        jump.setHour(convertBcdToDec(payload[31]));
        jump.setDay(convertBcdToDec(payload[32]));
        jump.setWeek(convertBcdToDec(payload[35]));
        jump.setMonth(convertBcdToDec(payload[33]));
        jump.setYear(convertBcdToDec(payload[34]));
        jump.setPlNoise(twoBytes(payload[38], payload[37]));
        jump.setPopKe(fourBytes(payload[44], payload[43], payload[42], payload[41]) * 1.0 / 65536);
        jump.setCrashVelocity(twoBytes(payload[46], payload[45]) * 1.0 / 1000);
        jump.setCrashGForce(twoBytes(payload[48], payload[47]) * 1.0 / 1000);
    }
}
