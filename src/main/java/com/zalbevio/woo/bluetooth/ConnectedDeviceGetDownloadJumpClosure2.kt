/*
 * Casts a packet to PdiCmdGetJumpResponse; any other packet type throws ClassCastException, so it
 * should only receive already filtered packets.
 */
package com.zalbevio.woo.bluetooth

import com.zalbevio.woo.bluetooth.java.packet.Packet
import com.zalbevio.woo.bluetooth.java.packet.PdiCmdGetJumpResponse

object ConnectedDeviceGetDownloadJumpClosure2 : Function1<Packet, PdiCmdGetJumpResponse> {
    override fun invoke(packet: Packet): PdiCmdGetJumpResponse {
        return packet as PdiCmdGetJumpResponse
    }
}
