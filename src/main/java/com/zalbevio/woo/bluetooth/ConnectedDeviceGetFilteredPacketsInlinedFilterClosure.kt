/*
 * Wraps a packet flow as a filtered flow: every collect subscribes to source anew through a
 * ConnectedDeviceFilterCollector, which reads predicate from this object.
 */
package com.zalbevio.woo.bluetooth

import com.zalbevio.woo.bluetooth.java.packet.Packet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConnectedDeviceGetFilteredPacketsInlinedFilterClosure(
    val source: Flow<Packet>,
    val predicate: (Packet) -> Boolean
) : Flow<Packet> {
    override suspend fun collect(collector: FlowCollector<Packet>) {
        source.collect(ConnectedDeviceFilterCollector(collector, this))
    }
}
