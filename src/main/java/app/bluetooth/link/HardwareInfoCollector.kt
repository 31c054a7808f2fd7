/*
 * Collects the attached device's hardware flow into a DownloadSessionCollector with index 0. The
 * collector receives the caller's status and packet cells, the hardware version, the sport type
 * and the long cell. Because Ref cells are passed by reference, the caller can read anything the
 * collector stores in them once collection returns.
 */
package app.bluetooth.link

import app.sport.SportType
import com.zalbevio.bluetooth.bluetooth.model.WooHardwareVersion
import kotlin.jvm.internal.Ref

class HardwareInfoCollector(
    private val owner: CollectionTracker,
    private val statusFlow: Ref.ObjectRef<SyncState>,
    private val packetFlow: Ref.ObjectRef<Any?>,
    private val version: WooHardwareVersion,
    private val session: SportType,
    private val callback: Ref.LongRef
) {
    suspend fun run() {
        owner.attachedDevice.hardwareFlow.collect(
            DownloadSessionCollector(
                statusFlow,
                packetFlow,
                version,
                session,
                callback,
                0
            )
        )
    }
}
