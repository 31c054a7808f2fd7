package com.zalbevio.woo.bluetooth.java.util;

public class HexFormatter {

    public static int MAX_CHARS = 512;

    public static String formatHex(byte[] data) {
        StringBuilder builder = new StringBuilder();
        formatHex(data, builder);
        return builder.toString();
    }

    public static void formatHex(byte[] data, StringBuilder builder) {
        if (data == null)
            return;
        int offset = 0;
        int length = data.length;
        int limit = Math.min(MAX_CHARS, length);
        builder.append("--hex dump " + limit + " of " + length + " bytes--\n");
        formatHex(data, offset, limit, builder);
    }

    public static void formatHex(byte[] data, int offset, int limit, StringBuilder builder) {
        StringBuffer dataString = new StringBuffer();

        // Convert the buffer to a hexadecimal string,
        // formatted in the typical manner.  Also construct a
        // string of printable characters.
        for (int i = offset; i < data.length && i < limit; i++) {
            int c = data[i];
            if (c < 0)
                c += 256;
            String hexValue = Integer.toHexString(c);

            if (c >= 0x1f && c <= 0x7e)  // only include printable ascii chars
                dataString.append((char) c);
            else // otherwise, just include a "."
                dataString.append(".");

            // Normalize the offset so dumps of shorter buffers
            // will still appear "normal".
            int addr = i - offset;
            if (addr % 16 == 0) {
                String addrString = Integer.toString(addr);
                int addrLength = addrString.length();
                for (int j = 0; j < (5 - addrLength); j++)
                    builder.append("0");
                builder.append(addr + ": ");
            }
            if (hexValue.length() == 1)
                builder.append("0");
            builder.append(hexValue);
            builder.append(' ');

            if ((addr+9) % 16 == 0)
                builder.append("- ");

            if ((addr+1) % 16 == 0) {
                builder.append(" ");
                builder.append(dataString);
                dataString.delete(0, dataString.length());
                builder.append('\n');
            }
        }

        // If the length wasn't a multiple of 16, there will be a trailing line.
        if (dataString.length() != 0) {
            int strLen = dataString.length();
            // Awkwardly pad with extra columns, depending on the
            // length of the dataString.
            if (strLen <= 8)
                dataString.insert(0, "  ");
            dataString.insert(0, " ");
            for (int i = 0; i < (16 - strLen); i++)
                dataString.insert(0, "   ");
            builder.append(dataString);
        }
    }
}
