/*
 * Tracks an active discovery through a process-wide handle and tears it down on request:
 * stopDiscovery takes the discovery record from the handle, removes it from the device manager's
 * registry, disconnects the manager and then clears the handle.
 */
package app.bluetooth.link;

import app.bluetooth.DeviceManager;
import app.bluetooth.DiscoveryRecord;

import stateflows.StateFlows;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final class DiscoveryController {
    /**
     * Static, so one handle is shared by every controller; its first element must be a
     * DiscoveryRecord, and null means there is nothing to stop.
     */
    public static kotlin.Pair discoveryHandle;
    public final DeviceManager wooDeviceManager;
    public final kotlinx.coroutines.flow.MutableStateFlow scope;

    public DiscoveryController(DeviceManager deviceManager) {
        Intrinsics.checkNotNullParameter(deviceManager, "wooDeviceManager");
        this.wooDeviceManager = deviceManager;
        // Starts as a state flow holding an empty list.
        this.scope = StateFlows.mutableStateFlow(kotlin.collections.CollectionsKt.emptyList());
    }

    public final void stopDiscovery() {
        Timber.Forest.d("Discovery stop");
        kotlin.Pair pair = discoveryHandle;
        // Without a handle the call only logs.
        if (pair != null) {
            DiscoveryRecord discoveryRecord = (DiscoveryRecord) pair.getFirst();
            DeviceManager deviceManager = this.wooDeviceManager;
            deviceManager.getClass();
            Intrinsics.checkNotNullParameter(discoveryRecord, "discovery");
            deviceManager.registry.remove(discoveryRecord);
            deviceManager.disconnect();
            // Cleared after the teardown, so a second call finds nothing and only logs.
            discoveryHandle = null;
        }
    }
}
