/*
 * Shared state for the sensor check routine: a coroutine scope for its jobs, the current
 * collection job, the time of the last collection, and the timing constants. The collection
 * coroutine reads and writes collectJob and lastCollectTime to decide whether to start, cancel or
 * skip a save.
 */
package app.bluetooth.link;


import app.repository.AnalyticsReporter;
import app.repository.ApiRepository;
import app.repository.FilterPreferences;

import app.network.ErrorParser;

import flow.ReportingStateFlows;

import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.Job;

import support.Extensions;

import java.util.LinkedHashSet;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.SupervisorKt;
import kotlin.jvm.internal.Intrinsics;

public final class WooCheckManager {
    public static final int initialAttempt;
    public static final long retryDelay;
    public static final long collectInterval;
    /**
     * The most recently launched save job; the previous one is cancelled each time a new
     * collection starts.
     */
    public Job collectJob;
    /**
     * Set back to zero whenever a snapshot lacks versions or battery, so the next complete
     * snapshot is not held back.
     */
    public long lastCollectTime;
    public final ReportingStateFlows attachedDevice;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final AnalyticsReporter sentryRepository;
    public final FilterPreferences preferenceRepository;
    public final ApiRepository discoveryRepository;
    /**
     * Starts empty; a LinkedHashSet keeps insertion order and drops duplicates.
     */
    public final LinkedHashSet pendingCollections;

    public WooCheckManager(ReportingStateFlows attachedDevice, AnalyticsReporter sentryRepository,
                    FilterPreferences preferenceRepository, ApiRepository discoveryRepository) {
        Intrinsics.checkNotNullParameter(attachedDevice, "attachedDevice");
        Intrinsics.checkNotNullParameter(sentryRepository, "sentryRepository");
        Intrinsics.checkNotNullParameter(preferenceRepository, "preferenceRepository");
        this.attachedDevice = attachedDevice;
        this.sentryRepository = sentryRepository;
        this.preferenceRepository = preferenceRepository;
        this.discoveryRepository = discoveryRepository;

        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        kotlinx.coroutines.CompletableJob supervisorJob = SupervisorKt.SupervisorJob(null);

        // Default dispatcher with a SupervisorJob, so a failing child does not cancel the other
        // jobs in this scope; the name tags its coroutines.
        this.scope = Extensions.scopeOf(CoroutineContext.DefaultImpls.plus(dispatcher, supervisorJob).plus(new CoroutineName("WooCheckSensor")));
        this.pendingCollections = new LinkedHashSet<>();
    }

    static {
        kotlin.time.Duration.Companion i = kotlin.time.Duration.Companion;
        // Ten seconds and 24 hours converted through ErrorParser.toDuration; collectInterval is
        // the back-off window between collections.
        long millis = ErrorParser.toDuration(10, kotlin.time.DurationUnit.SECONDS);
        retryDelay = millis;
        long hours = ErrorParser.toDuration(24, kotlin.time.DurationUnit.HOURS);
        collectInterval = hours;
        initialAttempt = 0;
    }
}
