/*
 * Collects the attached device's transfer flow into a MultiStepCollector with index 2, sharing the
 * caller's status and long cells.
 */
package app.bluetooth.link

import app.bluetooth.MultiStepCollector
import kotlin.jvm.internal.Ref

class TransferProgressCollector(
    private val owner: CollectionTracker,
    private val statusFlow: Ref.ObjectRef<Any?>,
    private val sink: Ref.LongRef
) {
    suspend fun run() {
        owner.attachedDevice.transferFlow.collect(MultiStepCollector(2, statusFlow, sink))
    }
}
