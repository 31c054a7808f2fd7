/*
 * Builds the fixed two-byte status query, 48 followed by zero; decode ignores its input.
 */
package com.zalbevio.woo.bluetooth.java.packet;

public class StatusRequest extends Packet {
    public StatusRequest() {
        super((byte) 48);
    }

    @Override
    public byte[] encode() {
        return new byte[]{
                48, 0x00
        };
    }

    @Override
    public void decode(byte[] rawData) {
        // no response
    }
}
