/*
 * Concrete Packet with type byte zero whose encode and decode carry no data.
 */
package com.zalbevio.woo.bluetooth.java.packet;

public class BasePacket extends Packet {

    public BasePacket() {
        super((byte) 0);
    }

    @Override
    public byte[] encode() {
        return null;
    }

    @Override
    public void decode(byte[] payload) {

    }

}
