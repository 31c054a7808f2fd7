/*
 * Casts a packet to PdiCmdGetSessionResponse; any other packet type throws ClassCastException, so
 * it should only receive already filtered packets.
 */
package com.zalbevio.woo.bluetooth

import com.zalbevio.woo.bluetooth.java.packet.Packet
import com.zalbevio.woo.bluetooth.java.packet.PdiCmdGetSessionResponse

object ConnectedDeviceGetDownloadSessionClosure2 : Function1<Packet, PdiCmdGetSessionResponse> {
    override fun invoke(packet: Packet): PdiCmdGetSessionResponse {
        return packet as PdiCmdGetSessionResponse
    }
}
