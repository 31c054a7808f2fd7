package profile.ui;

import com.zalbevio.woo.feature.profile.sessions.ProfileSessionsViewModel;

import coroutine.CoroutineContinuation;
import flows.DataCollector;
import flows.DataFlow;
import lang.UnitValue;
import sources.SessionsSource;
import suspension.SuspendState;

public final class SessionsFlowWrapper implements DataFlow {
    public final DataFlow upstream;
    public final ProfileSessionsViewModel viewModel;

    public SessionsFlowWrapper(SessionsSource sessionsSource, ProfileSessionsViewModel profileSessionsViewModel) {
        this.upstream = sessionsSource;
        this.viewModel = profileSessionsViewModel;
    }

    @Override // flows.DataFlow
    public final Object collect(DataCollector flowCollector, CoroutineContinuation continuation) {
        Object unit = UnitValue.INSTANCE;
        Object objCollect = this.upstream.collect(new SessionListMapper(flowCollector, this.viewModel, 1), continuation);
        return objCollect == SuspendState.COROUTINE_SUSPENDED ? objCollect : unit;
    }
}
