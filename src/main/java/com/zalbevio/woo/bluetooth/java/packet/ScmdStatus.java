/*
 * Decodes a device status reply into model, charger state, a 16-bit battery reading and twelve
 * error bytes, and exposes the reading as a clamped percentage.
 */
package com.zalbevio.woo.bluetooth.java.packet;

public class ScmdStatus extends Packet {

    public static final int ERROR_NUM_OF_TYPES = 12;
    public byte model = 0;
    public byte chargerState = 0;
    public int Vbatt = 0;
    public byte[] error = new byte[ERROR_NUM_OF_TYPES];

    public ScmdStatus() {
        super((byte) 48);
    }

    @Override
    public void decode(byte[] rawData) {
        model = rawData[1];
        chargerState = rawData[2];
        // Little-endian, with byte 3 low and byte 4 high; e.g. bytes 0x90 0x01 give 144 + 256 * 1
        // = 400.
        Vbatt = ((int) rawData[3] & 0xff) + (256 * ((int) rawData[4] & 0xff));
        // rawData needs at least 17 bytes (indexes 5..16). The same error array is overwritten on
        // each decode.
        for (int i = 0; i < ERROR_NUM_OF_TYPES; i++) {
            error[i] = rawData[5 + i];
        }
    }

    @Override
    public byte[] encode() {
        return new byte[0];
    }

    public byte getChargerState() {
        return chargerState;
    }

    public byte[] getError() {
        return error;
    }

    public byte getModel() {
        return model;
    }

    public float getVbatt() {
        // Linear from 370, dividing by just under 0.4, then clamped to 1..100. E.g. a reading of
        // 400 gives 30 / 0.4 ≈ 75, and any reading of 370 or less gives 1.
        double percentage = (Vbatt - 370) / 0.39999999999999947;
        return (float) Math.max(Math.min(percentage, 100.0), 1.0);
    }
}
