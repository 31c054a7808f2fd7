package leaderboardui;

import cn.d_2;
import com.zalbevio.woo.feature.map.spotpanel.leaderboard.SpotPanelLeaderboardViewModel;
import en.c_2;

public final class LeaderboardRefreshContinuation extends c_2 {
    public SpotPanelLeaderboardViewModel viewModel;
    public final SpotPanelLeaderboardViewModel model;
    public Object result;
    public int flags;

    public LeaderboardRefreshContinuation(SpotPanelLeaderboardViewModel viewModel, d_2 continuation) {
        super(continuation);
        this.model = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return SpotPanelLeaderboardViewModel.loadLeaderboard(this.model, null, null, this);
    }
}
