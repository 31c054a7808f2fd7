/*
 * Maps a status packet to a DeviceStatus holding its model, charger state, vbatt value and error.
 */
package com.zalbevio.woo.bluetooth

import com.zalbevio.woo.bluetooth.java.model.DeviceStatus
import com.zalbevio.woo.bluetooth.java.packet.Packet
import com.zalbevio.woo.bluetooth.java.packet.ScmdStatus

object ConnectedDeviceGetDeviceStatusClosure2 : Function1<Packet, DeviceStatus> {
    override fun invoke(packet: Packet): DeviceStatus {
        // A non-ScmdStatus packet throws IllegalArgumentException; passing the check smart-casts
        // the packet for the getters.
        require(packet is ScmdStatus)
        return DeviceStatus(
            packet.getModel(),
            packet.getChargerState(),
            packet.getVbatt(),
            packet.getError()
        )
    }
}
