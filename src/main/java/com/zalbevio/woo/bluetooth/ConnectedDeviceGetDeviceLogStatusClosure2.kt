/*
 * Converts a log status response packet into a DeviceLogStatus built from its three flags.
 */
package com.zalbevio.woo.bluetooth

import com.zalbevio.woo.bluetooth.java.model.DeviceLogStatus
import com.zalbevio.woo.bluetooth.java.packet.Packet
import com.zalbevio.woo.bluetooth.java.packet.ScmdLogStatusResponse

object ConnectedDeviceGetDeviceLogStatusClosure2 : Function1<Packet, DeviceLogStatus> {
    override fun invoke(packet: Packet): DeviceLogStatus {
        // Any other packet type throws IllegalArgumentException, so callers must filter for
        // ScmdLogStatusResponse first.
        require(packet is ScmdLogStatusResponse)
        return DeviceLogStatus(
            packet.hasSessions(),
            packet.isRecordingSession(),
            packet.isErasingJumps()
        )
    }
}
