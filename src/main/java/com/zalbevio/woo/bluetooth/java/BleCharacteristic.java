/*
 * Walks the record as length-prefixed structures, keeping the name and 16-bit UUIDs, until a zero
 * length or an overrunning structure.
 */
package com.zalbevio.woo.bluetooth.java;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Reads a raw BLE advertisement (length, type, data structures): the device name (complete or shortened local name)
 * and the 16-bit service UUIDs it lists.
 */
public final class BleCharacteristic {
    private String deviceName;
    private final List<String> uids = new ArrayList<>();

    public BleCharacteristic(byte[] record) {
        int i = 0;
        while (i < record.length) {
            int length = record[i] & 0xFF;
            // E.g. a 10-byte record with length 5 at index 6 needs 12 bytes, so the walk stops.
            if (length == 0 || i + 1 + length > record.length) {
                break;
            }
            int type = record[i + 1] & 0xFF;
            int start = i + 2;
            int size = length - 1;
            // A complete name (0x09) replaces any earlier one; a shortened name (0x08) counts only
            // while none is set.
            if (type == 0x09 || (type == 0x08 && deviceName == null)) {
                deviceName = new String(record, start, size, StandardCharsets.UTF_8);
            } else if (type == 0x02 || type == 0x03) {
                for (int k = start; k + 1 < start + size; k += 2) {
                    // Little-endian: bytes 0D 18 give 0x180D, written as
                    // 0000180d-0000-1000-8000-00805f9b34fb.
                    int uuid = (record[k] & 0xFF) | ((record[k + 1] & 0xFF) << 8);
                    uids.add(String.format(Locale.ROOT, "%08x-0000-1000-8000-00805f9b34fb", uuid));
                }
            }
            // The length byte covers type and data, so the next structure starts length + 1 on.
            i += length + 1;
        }
    }

    public String getDeviceName() {
        return deviceName;
    }

    public List<String> getUids() {
        return uids;
    }
}
