/*
 * Casts a packet to PdiScmdEndJumpResponse; any other packet type throws ClassCastException, so it
 * should only receive already filtered packets.
 */
package com.zalbevio.woo.bluetooth

import com.zalbevio.woo.bluetooth.java.packet.Packet
import com.zalbevio.woo.bluetooth.java.packet.PdiScmdEndJumpResponse

object ConnectedDeviceGetDownloadEndJumpClosure2 : Function1<Packet, PdiScmdEndJumpResponse> {
    override fun invoke(packet: Packet): PdiScmdEndJumpResponse {
        return packet as PdiScmdEndJumpResponse
    }
}
