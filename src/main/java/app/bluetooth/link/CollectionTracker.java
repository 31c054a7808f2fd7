package app.bluetooth.link;


import app.repository.FilterPreferences;

import flow.ReportingStateFlows;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class CollectionTracker {
    public final ReportingStateFlows attachedDevice;
    public final FilterPreferences preferenceRepository;

    public CollectionTracker(FilterPreferences preferenceRepository, ReportingStateFlows attachedDevice) {
        Intrinsics.checkNotNullParameter(attachedDevice, "attachedDevice");
        Intrinsics.checkNotNullParameter(preferenceRepository, "preferenceRepository");
        this.attachedDevice = attachedDevice;
        this.preferenceRepository = preferenceRepository;
    }

    public static final void stampNow(Ref.LongRef timestampHolder) {
        timestampHolder.element = System.currentTimeMillis();
    }
}
