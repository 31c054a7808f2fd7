/*
 * Predicate that accepts a packet only when it is an ScmdStatus; every other packet yields false.
 */
package com.zalbevio.woo.bluetooth

import com.zalbevio.woo.bluetooth.java.packet.Packet
import com.zalbevio.woo.bluetooth.java.packet.ScmdStatus

object ConnectedDeviceGetDeviceStatusClosure : Function1<Packet, Boolean> {
    override fun invoke(packet: Packet): Boolean {
        return packet is ScmdStatus
    }
}
