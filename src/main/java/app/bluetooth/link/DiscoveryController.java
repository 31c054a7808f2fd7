package app.bluetooth.link;

import app.bluetooth.DeviceManager;
import app.bluetooth.DiscoveryRecord;
import app.core.Checks;

import stateflows.StateFlows;

import timber.log.Timber;

public final class DiscoveryController {
    public static ym.j_2 discoveryHandle;
    public final DeviceManager wooDeviceManager;
    public final dq.j1_2 scope;

    public DiscoveryController(DeviceManager deviceManager) {
        Checks.checkNotNullParameter(deviceManager, "wooDeviceManager");
        this.wooDeviceManager = deviceManager;
        this.scope = StateFlows.mutableStateFlow(zm.u_2.E);
    }

    public final void stopDiscovery() {
        Timber.Forest.d("Discovery stop");
        ym.j_2 pair = discoveryHandle;
        if (pair != null) {
            DiscoveryRecord discoveryRecord = (DiscoveryRecord) pair.E;
            DeviceManager deviceManager = this.wooDeviceManager;
            deviceManager.getClass();
            Checks.checkNotNullParameter(discoveryRecord, "discovery");
            deviceManager.registry.remove(discoveryRecord);
            deviceManager.disconnect();
            discoveryHandle = null;
        }
    }
}
