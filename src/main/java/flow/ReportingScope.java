package flow;

import common.Checks;

import coroutinecore.CoroutineName;
import coroutinecore.Dispatchers;

import app.repository.FilterPreferences;

import scopes.ContextScope;

import shared.SharedHelpers;

public final class ReportingScope {
    public final FilterPreferences preferences;
    public final ContextScope scope;

    public ReportingScope(FilterPreferences preferenceRepository) {
        Checks.checkNotNullParameter(preferenceRepository, "preferenceRepository");
        this.preferences = preferenceRepository;
        this.scope = SharedHelpers.createScope(com.bumptech.glide.d_2.F0(Dispatchers.Default, com.bumptech.glide.c_2.f()).m0(new CoroutineName("NovaReporting")));
    }
}
