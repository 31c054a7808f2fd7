package app.bluetooth.link;

import app.core.Checks;

import app.repository.AnalyticsReporter;
import app.repository.ApiRepository;
import app.repository.FilterPreferences;

import durations.ErrorParser;

import flow.ReportingStateFlows;

import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.Job;

import support.Extensions;

import java.util.LinkedHashSet;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.SupervisorKt;

public final class WooCheckManager {
    public static final int initialAttempt;
    public static final long retryDelay;
    public static final long collectInterval;
    public Job collectJob;
    public long lastCollectTime;
    public final ReportingStateFlows attachedDevice;
    public final fq.e_2 scope;
    public final AnalyticsReporter sentryRepository;
    public final FilterPreferences preferenceRepository;
    public final ApiRepository discoveryRepository;
    public final LinkedHashSet pendingCollections;

    public WooCheckManager(ReportingStateFlows attachedDevice, AnalyticsReporter sentryRepository,
                    FilterPreferences preferenceRepository, ApiRepository discoveryRepository) {
        Checks.checkNotNullParameter(attachedDevice, "attachedDevice");
        Checks.checkNotNullParameter(sentryRepository, "sentryRepository");
        Checks.checkNotNullParameter(preferenceRepository, "preferenceRepository");
        this.attachedDevice = attachedDevice;
        this.sentryRepository = sentryRepository;
        this.preferenceRepository = preferenceRepository;
        this.discoveryRepository = discoveryRepository;

        gq.f_2 dispatcher = aq.n0_2.a;
        aq.y1_2 supervisorJob = SupervisorKt.SupervisorJob(null);

        this.scope = Extensions.scopeOf(CoroutineContext.DefaultImpls.plus(dispatcher, supervisorJob).m0(new CoroutineName("WooCheckSensor")));
        this.pendingCollections = new LinkedHashSet<>();
    }

    static {
        int i = yp.b_2.H;
        long millis = ErrorParser.toDuration(10, yp.d_2.SECONDS);
        retryDelay = millis;
        long hours = ErrorParser.toDuration(24, yp.d_2.HOURS);
        collectInterval = hours;
        initialAttempt = 0;
    }
}
