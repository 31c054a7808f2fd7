/*
 * Collects the attached device's trace flow into a StepCollector with index 2. The Ref cells are
 * shared with the caller, so any value the collector stores there is visible outside.
 */
package app.bluetooth.link

import kotlin.jvm.internal.Ref

class ErrorCollector(
    private val owner: CollectionTracker,
    private val statusFlow: Ref.ObjectRef<SyncState>,
    private val packetFlow: Ref.ObjectRef<Any?>,
    private val sink: Ref.LongRef
) {
    suspend fun run() {
        owner.attachedDevice.traceFlow.collect(StepCollector(statusFlow, packetFlow, sink, 2))
    }
}
