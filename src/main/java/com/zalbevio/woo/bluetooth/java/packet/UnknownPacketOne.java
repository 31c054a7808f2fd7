/*
 * Outgoing packet whose encode returns a fixed six-byte frame whose first byte, 0x44, equals the
 * 68 given to the base constructor; decode ignores its input.
 */
package com.zalbevio.woo.bluetooth.java.packet;

public class UnknownPacketOne extends Packet {

    public UnknownPacketOne() {
        super((byte) 68);
    }

    @Override
    public byte[] encode() {
        return new byte[] {
                (byte) 0x44,
                0x4a,
                0x44,
                0x44,
                0x44,
                0x44
        };
    }

    @Override
    public void decode(byte[] rawData) {
        // no response
    }
}
