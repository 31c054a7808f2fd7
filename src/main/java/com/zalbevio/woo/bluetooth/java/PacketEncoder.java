package com.zalbevio.woo.bluetooth.java;

import com.zalbevio.woo.bluetooth.java.packet.CommandType;
import com.zalbevio.woo.bluetooth.java.packet.Packet;

import java.io.ByteArrayOutputStream;

/**
 * Frames packets for the sensor: {@code D1 | packet | ck | DF}. A literal D1, DE or DF inside is sent as {@code DE x};
 * the checksum byte makes the 8-bit sum of everything after D1 (stuffing markers included) zero.
 */
public final class PacketEncoder {

    public byte[] encode(Packet packet) {
        return frame(packet.encode());
    }

    public static byte[] frame(byte[] packet) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(packet.length + 4);
        out.write(CommandType.PDI_SOP);
        int sum = 0;
        for (byte b : packet) {
            if (isSpecial(b)) {
                out.write(CommandType.PDI_STF);
                sum += CommandType.PDI_STF & 0xFF;
            }
            out.write(b);
            sum += b & 0xFF;
        }
        byte checksum = (byte) -sum;
        if (isSpecial(checksum)) {
            // The marker counts in the sum, so the escaped checksum is 0x22 more
            out.write(CommandType.PDI_STF);
            checksum = (byte) (checksum + 0x22);
        }
        out.write(checksum);
        out.write(CommandType.PDI_EOP);
        return out.toByteArray();
    }

    private static boolean isSpecial(byte b) {
        return b == CommandType.PDI_SOP || b == CommandType.PDI_EOP || b == CommandType.PDI_STF;
    }
}
