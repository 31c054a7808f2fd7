/*
 * Casts a packet to PdiCmdGetLastErrorResponse and throws ClassCastException for any other packet
 * type.
 */
package com.zalbevio.woo.bluetooth

import com.zalbevio.woo.bluetooth.java.packet.Packet
import com.zalbevio.woo.bluetooth.java.packet.PdiCmdGetLastErrorResponse

object ConnectedDeviceGetLastErrorResponseClosure2 : (Packet) -> PdiCmdGetLastErrorResponse {
    override fun invoke(packet: Packet) = packet as PdiCmdGetLastErrorResponse
}
