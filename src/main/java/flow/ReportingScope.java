/*
 * Holds the filter preferences and a background coroutine scope. On start it tags crash reports
 * with the user's default game type.
 */
package flow;


import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.Dispatchers;

import app.repository.FilterPreferences;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.SupervisorKt;
import kotlin.jvm.internal.Intrinsics;

import com.zalbevio.woo.data.model.GameType;

import io.sentry.Sentry;

public final class ReportingScope {
    public final FilterPreferences preferences;
    public final CoroutineScope scope;

    public ReportingScope(FilterPreferences preferenceRepository) {
        Intrinsics.checkNotNullParameter(preferenceRepository, "preferenceRepository");
        this.preferences = preferenceRepository;
        // Runs on the Default dispatcher with a SupervisorJob, so a failing child coroutine does
        // not cancel its siblings; the CoroutineName labels the scope's coroutines.
        this.scope = CoroutineScopeKt.CoroutineScope(CoroutineContext.DefaultImpls.plus(Dispatchers.getDefault(), SupervisorKt.SupervisorJob(null)).plus(new CoroutineName("NovaReporting")));
    }

    /** Starts the reports: the game the user selected goes with every crash report. */
    public final void start() {
        GameType game = preferences.getDefaultGameType();
        // When no default game is stored, the tag's value is the text "null", because
        // String.valueOf turns a null into that string.
        Sentry.setTag("app.selected_game", String.valueOf(game != null ? game.getSerializedName() : null));
    }
}
