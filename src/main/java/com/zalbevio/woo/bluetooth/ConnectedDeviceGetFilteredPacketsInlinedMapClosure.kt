/*
 * Wraps a packet flow as a mapped flow: every collect subscribes to source anew through a
 * ConnectedDeviceMapCollector, which applies convert from this object.
 */
package com.zalbevio.woo.bluetooth

import com.zalbevio.woo.bluetooth.java.packet.Packet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConnectedDeviceGetFilteredPacketsInlinedMapClosure<R>(
    val source: Flow<Packet>,
    val convert: (Packet) -> R
) : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) {
        source.collect(ConnectedDeviceMapCollector(collector, this))
    }
}
