/*
 * Collects the attached device's firmware flow into a SinkCollector with index 0, passing along
 * the caller's shared long cell.
 */
package app.bluetooth.link

import kotlin.jvm.internal.Ref

class FirmwareCollector(
    private val owner: CollectionTracker,
    private val sink: Ref.LongRef
) {
    suspend fun run() {
        owner.attachedDevice.firmwareFlow.collect(SinkCollector(sink, 0))
    }
}
