/*
 * Continuation for the view model's loadLeaderboard. When resumed, it stores the value and calls
 * loadLeaderboard again with the saved model, null for both arguments and itself.
 */
package leaderboardui;

import kotlin.coroutines.Continuation;
import com.zalbevio.woo.feature.map.spotpanel.leaderboard.SpotPanelLeaderboardViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LeaderboardRefreshContinuation extends ContinuationImpl {
    public SpotPanelLeaderboardViewModel viewModel;
    /**
     * The model given at construction and used on resume. The separate viewModel field is not set
     * here.
     */
    public final SpotPanelLeaderboardViewModel model;
    public Object result;
    public int flags;

    public LeaderboardRefreshContinuation(SpotPanelLeaderboardViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.model = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption.
        this.flags |= Integer.MIN_VALUE;
        return SpotPanelLeaderboardViewModel.loadLeaderboard(this.model, null, null, this);
    }
}
