/*
 * Decodes in two steps: create picks an empty response from the first byte, consulting the second
 * only when the first is PDI_CMD_WOO, and that object's own decode then fills it from the same
 * bytes. An empty array, an unknown type or sub-type, or a packet whose decode runs off its end
 * gives null, so callers get a filled response or nothing.
 */
package com.zalbevio.woo.bluetooth.java;

import com.zalbevio.woo.bluetooth.java.packet.CommandType;
import com.zalbevio.woo.bluetooth.java.packet.Packet;
import com.zalbevio.woo.bluetooth.java.packet.PdiCmdFirmwareProgramDataResponse;
import com.zalbevio.woo.bluetooth.java.packet.PdiCmdFirmwareUpdateStartResponse;
import com.zalbevio.woo.bluetooth.java.packet.PdiCmdGetJumpResponse;
import com.zalbevio.woo.bluetooth.java.packet.PdiCmdGetLastErrorResponse;
import com.zalbevio.woo.bluetooth.java.packet.PdiCmdGetModeButtonResponse;
import com.zalbevio.woo.bluetooth.java.packet.PdiCmdGetModeResponse;
import com.zalbevio.woo.bluetooth.java.packet.PdiCmdGetSessionResponse;
import com.zalbevio.woo.bluetooth.java.packet.PdiCmdQhDataResponse;
import com.zalbevio.woo.bluetooth.java.packet.PdiCmdSetModeResponse;
import com.zalbevio.woo.bluetooth.java.packet.PdiScmdEndJumpResponse;
import com.zalbevio.woo.bluetooth.java.packet.ScmdBootloaderResponse;
import com.zalbevio.woo.bluetooth.java.packet.ScmdFirmwareResponse;
import com.zalbevio.woo.bluetooth.java.packet.ScmdLogStatusResponse;
import com.zalbevio.woo.bluetooth.java.packet.ScmdStatus;

/**
 * Turns a de-framed packet of the sensor into its response class by its type and sub-type, and decodes it.
 * Packets the app doesn't read give null.
 */
public final class PacketDecoder {

    public Packet decode(byte[] packet) {
        // Guards packet[0]; an empty array would otherwise throw before create.
        if (packet.length == 0) {
            return null;
        }
        // A one-byte packet gets sub-type 0, which create compares with the sub-type cases like
        // any other byte.
        Packet response = create(packet[0], packet.length > 1 ? packet[1] : 0);
        if (response == null) {
            return null;
        }
        // Only ArrayIndexOutOfBoundsException becomes null; any other exception from decode
        // reaches the caller.
        try {
            // Receives the whole array, type and sub-type bytes included.
            response.decode(packet);
        } catch (ArrayIndexOutOfBoundsException e) {
            // Shorter than its layout: not this packet
            return null;
        }
        return response;
    }

    private static Packet create(byte type, byte subType) {
        // The three status packets are known by type alone; their second byte is never looked at.
        switch (type) {
            case CommandType.PDI_SCMD_STATUS:
                return new ScmdStatus();
            case CommandType.PDI_SCMD_FIRMWARE:
                return new ScmdFirmwareResponse();
            case CommandType.PDI_SCMD_LOGSTATUS:
                return new ScmdLogStatusResponse();
            case CommandType.PDI_CMD_WOO:
                // Falls through to the sub-type switch; this is the one type whose second byte
                // matters.
                break;
            default:
                return null;
        }
        switch (subType) {
            case CommandType.PDI_SCMD_GETSESSION:
                return new PdiCmdGetSessionResponse();
            case CommandType.PDI_SCMD_GETJUMP:
                return new PdiCmdGetJumpResponse();
            case CommandType.PDI_SCMD_QHDATA:
                return new PdiCmdQhDataResponse();
            case CommandType.PDI_SCMD_ENDJUMP:
                return new PdiScmdEndJumpResponse();
            case CommandType.PDI_SCMD_GET_LAST_ERROR:
                return new PdiCmdGetLastErrorResponse();
            // PDI_SCMD_FIRMWARE as a type gives a firmware response, but as a sub-type of
            // PDI_CMD_WOO a bootloader response.
            case CommandType.PDI_SCMD_FIRMWARE:
                return new ScmdBootloaderResponse();
            case CommandType.PDI_CMD_SETMODE:
                return new PdiCmdSetModeResponse();
            case CommandType.PDI_CMD_GETMODE:
                return new PdiCmdGetModeResponse();
            case CommandType.PDI_CMD_BUTTONMODE:
                return new PdiCmdGetModeButtonResponse();
            case CommandType.PDI_CMD_PROGRAM_START:
                return new PdiCmdFirmwareUpdateStartResponse();
            case CommandType.PDI_CMD_PROGRAM_DATA:
                return new PdiCmdFirmwareProgramDataResponse();
            // An unknown sub-type gives null, just as an unknown type does.
            default:
                return null;
        }
    }
}
