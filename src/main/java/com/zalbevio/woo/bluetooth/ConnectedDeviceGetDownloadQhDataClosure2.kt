/*
 * Casts a packet to PdiCmdQhDataResponse; any other packet type throws ClassCastException, so it
 * should only receive already filtered packets.
 */
package com.zalbevio.woo.bluetooth

import com.zalbevio.woo.bluetooth.java.packet.Packet
import com.zalbevio.woo.bluetooth.java.packet.PdiCmdQhDataResponse

object ConnectedDeviceGetDownloadQhDataClosure2 : Function1<Packet, PdiCmdQhDataResponse> {
    override fun invoke(packet: Packet): PdiCmdQhDataResponse {
        return packet as PdiCmdQhDataResponse
    }
}
