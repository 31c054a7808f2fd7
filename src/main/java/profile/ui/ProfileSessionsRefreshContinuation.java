/*
 * Continuation used with ProfileSessionsViewModel.loadSessions. When resumed, it stores the
 * result, sets the sign bit of stateFlags and calls loadSessions again with this same
 * continuation, 0 and false. OR-ing with Integer.MIN_VALUE changes only the top bit and leaves the
 * lower bits of stateFlags as they were.
 */
package profile.ui;

import com.zalbevio.woo.feature.profile.sessions.ProfileSessionsViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ProfileSessionsRefreshContinuation extends ContinuationImpl {
    public boolean savedFlag;
    public int savedIndex;
    public ProfileSessionsViewModel savedModel;
    public Object savedResult;
    public int stateFlags;
    public final ProfileSessionsViewModel viewModel;

    public ProfileSessionsRefreshContinuation(ProfileSessionsViewModel profileSessionsViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = profileSessionsViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.savedResult = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return ProfileSessionsViewModel.loadSessions(this.viewModel, 0, false, this);
    }
}
