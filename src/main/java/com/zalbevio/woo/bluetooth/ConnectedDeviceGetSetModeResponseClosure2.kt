/*
 * Casts a packet to PdiCmdSetModeResponse and throws ClassCastException on any other packet.
 */
package com.zalbevio.woo.bluetooth

import com.zalbevio.woo.bluetooth.java.packet.Packet
import com.zalbevio.woo.bluetooth.java.packet.PdiCmdSetModeResponse

object ConnectedDeviceGetSetModeResponseClosure2 : (Packet) -> PdiCmdSetModeResponse {
    override fun invoke(packet: Packet) = packet as PdiCmdSetModeResponse
}
