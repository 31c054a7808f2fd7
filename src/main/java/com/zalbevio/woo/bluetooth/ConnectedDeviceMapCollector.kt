/*
 * Applies the owning map flow's convert to every packet and emits the result downstream; no packet
 * is skipped, and any exception from convert propagates out of emit.
 */
package com.zalbevio.woo.bluetooth

import com.zalbevio.woo.bluetooth.java.packet.Packet
import kotlinx.coroutines.flow.FlowCollector

class ConnectedDeviceMapCollector<R>(
    val downstream: FlowCollector<R>,
    val owner: ConnectedDeviceGetFilteredPacketsInlinedMapClosure<R>
) : FlowCollector<Packet> {
    override suspend fun emit(value: Packet) {
        downstream.emit(owner.convert.invoke(value))
    }
}
