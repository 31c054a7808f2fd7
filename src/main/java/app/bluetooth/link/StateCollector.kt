/*
 * Collects the attached device's info flow into a SinkCollector with index 1, passing along the
 * caller's shared long cell.
 */
package app.bluetooth.link

import kotlin.jvm.internal.Ref

class StateCollector(
    private val owner: CollectionTracker,
    private val sink: Ref.LongRef
) {
    suspend fun run() {
        owner.attachedDevice.infoFlow.collect(SinkCollector(sink, 1))
    }
}
