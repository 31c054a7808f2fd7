package flow;


import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.Dispatchers;

import app.repository.FilterPreferences;

import kotlinx.coroutines.CoroutineScope;

import shared.SharedHelpers;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.SupervisorKt;
import kotlin.jvm.internal.Intrinsics;

public final class ReportingScope {
    public final FilterPreferences preferences;
    public final CoroutineScope scope;

    public ReportingScope(FilterPreferences preferenceRepository) {
        Intrinsics.checkNotNullParameter(preferenceRepository, "preferenceRepository");
        this.preferences = preferenceRepository;
        this.scope = SharedHelpers.createScope(CoroutineContext.DefaultImpls.plus(Dispatchers.getDefault(), SupervisorKt.SupervisorJob(null)).plus(new CoroutineName("NovaReporting")));
    }
}
