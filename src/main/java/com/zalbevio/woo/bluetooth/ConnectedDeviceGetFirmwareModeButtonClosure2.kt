/*
 * Casts a packet to PdiCmdGetModeButtonResponse and throws ClassCastException for any other packet
 * type.
 */
package com.zalbevio.woo.bluetooth

import com.zalbevio.woo.bluetooth.java.packet.Packet
import com.zalbevio.woo.bluetooth.java.packet.PdiCmdGetModeButtonResponse

object ConnectedDeviceGetFirmwareModeButtonClosure2 : (Packet) -> PdiCmdGetModeButtonResponse {
    override fun invoke(packet: Packet) = packet as PdiCmdGetModeButtonResponse
}
