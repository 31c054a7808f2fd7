/*
 * Sits between a packet flow and its collector, passing on only the packets that the owning filter
 * flow's predicate accepts.
 */
package com.zalbevio.woo.bluetooth

import com.zalbevio.woo.bluetooth.java.packet.Packet
import kotlinx.coroutines.flow.FlowCollector

class ConnectedDeviceFilterCollector(
    val downstream: FlowCollector<Packet>,
    val owner: ConnectedDeviceGetFilteredPacketsInlinedFilterClosure
) : FlowCollector<Packet> {
    override suspend fun emit(value: Packet) {
        // Rejected packets are dropped without any emission.
        if (owner.predicate.invoke(value)) {
            downstream.emit(value)
        }
    }
}
