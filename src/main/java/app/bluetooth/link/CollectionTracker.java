package app.bluetooth.link;

import app.core.Checks;

import app.repository.FilterPreferences;

import flow.ReportingStateFlows;

import kotlin.jvm.internal.Ref;

public final class CollectionTracker {
    public final ReportingStateFlows attachedDevice;
    public final FilterPreferences preferenceRepository;

    public CollectionTracker(FilterPreferences preferenceRepository, ReportingStateFlows attachedDevice) {
        Checks.checkNotNullParameter(attachedDevice, "attachedDevice");
        Checks.checkNotNullParameter(preferenceRepository, "preferenceRepository");
        this.attachedDevice = attachedDevice;
        this.preferenceRepository = preferenceRepository;
    }

    public static final void stampNow(Ref.LongRef timestampHolder) {
        timestampHolder.element = System.currentTimeMillis();
    }
}
