package flow;

import common.Checks;

import coroutinecore.CoroutineName;
import coroutinecore.Dispatchers;

import app.repository.FilterPreferences;

import scopes.ContextScope;

import shared.SharedHelpers;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.SupervisorKt;

public final class ReportingScope {
    public final FilterPreferences preferences;
    public final ContextScope scope;

    public ReportingScope(FilterPreferences preferenceRepository) {
        Checks.checkNotNullParameter(preferenceRepository, "preferenceRepository");
        this.preferences = preferenceRepository;
        this.scope = SharedHelpers.createScope(CoroutineContext.DefaultImpls.plus(Dispatchers.Default, SupervisorKt.SupervisorJob(null)).m0(new CoroutineName("NovaReporting")));
    }
}
