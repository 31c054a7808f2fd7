/*
 * Subscribes a SessionDownloadCollector to the tracker's jumps flow, passing along every holder,
 * the GATT session and the device descriptions this object was built with. The class only stores
 * its arguments and wires them into that collector; all per-emission work happens in the
 * collector.
 */
package app.bluetooth.link

import app.bluetooth.GattSession
import woo.model.DeviceInfo
import woo.model.DeviceModel
import woo.model.FirmwareInfo
import app.ref.Holder
import app.ref.StateHolder
import app.ref.SyncSink
import com.zalbevio.bluetooth.bluetooth.model.WooHardwareVersion

class CollectJumpsLambda(private val owner: CollectionTracker, private val jumpsHolder: StateHolder<Any?>,
                         private val sink: SyncSink,
                         private val resultHolder: StateHolder<Any?>,
                         private val request: GattSession,
                         private val listener: DeviceInfo,
                         private val config: FirmwareInfo,
                         private val hardwareVersion: WooHardwareVersion,
                         private val settings: DeviceModel,
                         private val deviceId: String,
                         private val progressSink: Holder<Long>) {

    /**
     * The collector's argument order differs from this constructor's: jumpsHolder, sink and
     * resultHolder come before owner, so reordering either side must be matched on the other.
     * Suspends until the flow ends or the caller is cancelled.
     */
    suspend operator fun invoke() {
        owner.deviceStreams.jumpsFlow.collect(
            SessionDownloadCollector(
                jumpsHolder,
                sink,
                resultHolder,
                owner,
                request,
                listener,
                config,
                hardwareVersion,
                settings,
                deviceId,
                progressSink,
            )
        )
    }

}
