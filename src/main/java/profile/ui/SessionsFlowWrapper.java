/*
 * Flow that wraps an upstream sessions source. Collecting it collects the upstream with a
 * SessionListMapper built from the downstream collector, the view model and the value 1. Each
 * upstream value therefore goes to that mapper rather than straight to the downstream collector.
 */
package profile.ui;

import com.zalbevio.woo.feature.profile.sessions.ProfileSessionsViewModel;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import sources.SessionsSource;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SessionsFlowWrapper implements Flow {
    public final Flow upstream;
    public final ProfileSessionsViewModel viewModel;

    public SessionsFlowWrapper(SessionsSource sessionsSource, ProfileSessionsViewModel profileSessionsViewModel) {
        this.upstream = sessionsSource;
        this.viewModel = profileSessionsViewModel;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        Object objCollect = this.upstream.collect(new SessionListMapper(flowCollector, this.viewModel, 1), continuation);
        // Returns COROUTINE_SUSPENDED unchanged so the caller suspends too. Any other upstream
        // result is replaced with Unit.
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : unit;
    }
}
