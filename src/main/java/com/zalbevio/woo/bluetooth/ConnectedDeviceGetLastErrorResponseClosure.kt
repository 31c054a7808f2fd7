/*
 * Predicate that is true only when a packet is a PdiCmdGetLastErrorResponse.
 */
package com.zalbevio.woo.bluetooth

import com.zalbevio.woo.bluetooth.java.packet.Packet
import com.zalbevio.woo.bluetooth.java.packet.PdiCmdGetLastErrorResponse

object ConnectedDeviceGetLastErrorResponseClosure : (Packet) -> Boolean {
    override fun invoke(packet: Packet) = packet is PdiCmdGetLastErrorResponse
}
