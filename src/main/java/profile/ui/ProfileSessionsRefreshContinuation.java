package profile.ui;

import com.zalbevio.woo.feature.profile.sessions.ProfileSessionsViewModel;

import continuations.ContinuationBase;
import coroutine.CoroutineContinuation;

public final class ProfileSessionsRefreshContinuation extends ContinuationBase {
    public boolean savedFlag;
    public int savedIndex;
    public ProfileSessionsViewModel savedModel;
    public Object savedResult;
    public int stateFlags;
    public final ProfileSessionsViewModel viewModel;

    public ProfileSessionsRefreshContinuation(ProfileSessionsViewModel profileSessionsViewModel, CoroutineContinuation continuation) {
        super(continuation);
        this.viewModel = profileSessionsViewModel;
    }

    @Override // continuations.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.savedResult = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return ProfileSessionsViewModel.loadSessions(this.viewModel, 0, false, this);
    }
}
