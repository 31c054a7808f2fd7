/*
 * Collects the attached device's response flow into a StepCollector with index 0, passing the
 * caller's shared status, packet and long cells.
 */
package app.bluetooth.link

import kotlin.jvm.internal.Ref

class ResponseCollector(
    private val owner: CollectionTracker,
    private val statusFlow: Ref.ObjectRef<SyncState>,
    private val packetFlow: Ref.ObjectRef<Any?>,
    private val sink: Ref.LongRef
) {
    suspend fun run() {
        owner.attachedDevice.responseFlow.collect(StepCollector(statusFlow, packetFlow, sink, 0))
    }
}
