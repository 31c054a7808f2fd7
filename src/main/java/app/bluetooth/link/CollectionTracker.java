/*
 * Holds the attached sensor's flows and the preference store, and offers static helpers that write
 * the current wall-clock time into a caller-owned timestamp holder so a download's last activity
 * can be tracked.
 */
package app.bluetooth.link;


import app.repository.FilterPreferences;

import flow.ReportingStateFlows;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class CollectionTracker {
    public final ReportingStateFlows attachedDevice;
    public final FilterPreferences preferenceRepository;
    /** The sensor's flows the download collects. */
    public final ReportingStateFlows deviceStreams;

    public CollectionTracker(FilterPreferences preferenceRepository, ReportingStateFlows attachedDevice) {
        Intrinsics.checkNotNullParameter(attachedDevice, "attachedDevice");
        Intrinsics.checkNotNullParameter(preferenceRepository, "preferenceRepository");
        this.attachedDevice = attachedDevice;
        this.preferenceRepository = preferenceRepository;
        // The same object as attachedDevice, kept under a second name.
        this.deviceStreams = attachedDevice;
    }

    /** Marks the download's last activity. */
    public static final void markActivity(Ref.LongRef timestampHolder) {
        // Delegates to stampNow, so both helpers have the same effect.
        stampNow(timestampHolder);
    }

    /**
     * Writes milliseconds since the epoch into the holder; SessionDownloadCollector calls this at
     * the start of every emitted end response.
     */
    public static final void stampNow(Ref.LongRef timestampHolder) {
        timestampHolder.element = System.currentTimeMillis();
    }
}
