/*
 * Forwards the leaderboard's refresh gesture and its game-type picker to the fragment's
 * LeaderboardViewModel, turning a picker position into a GameType first. It holds no state besides
 * the fragment it acts on.
 */
package app.leaderboard;

import app.core.Checks;
import refresh.RefreshListener;
import app.selection.GameTypeListener;
import com.zalbevio.woo.data.model.GameType;
import com.zalbevio.woo.feature.leaderboard.LeaderboardViewModel;

public final class LeaderboardActionListener implements RefreshListener, GameTypeListener {
    public final LeaderboardFragment fragment;

    public LeaderboardActionListener(LeaderboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        int defaultRow = LeaderboardFragment.DEFAULT_ROW;
        LeaderboardFragment fragment = this.fragment;
        // Pull-to-refresh reloads the leaderboard with 0 as its argument.
        Checks.checkParameter(fragment, "this$0");
        ((LeaderboardViewModel)fragment.getViewModel()).loadLeaderboard(0);
    }

    /**
     * Positions 1 to 3 use the same numbering as the GameType table in LeaderboardSwitchMaps.
     * Position 0 or a negative position ends on BIG_AIR; for example, position 2 selects
     * FREESTYLE.
     */
    @Override
    public final void onGameTypeSelected(int position) {
        int defaultRow = LeaderboardFragment.DEFAULT_ROW;
        LeaderboardFragment fragment = this.fragment;
        Checks.checkParameter(fragment, "this$0");
        // 1 = freeride, 2 = freestyle, 3 = all, anything else = big air
        GameType type = position != 1 ? position != 2 ? position != 3 ? GameType.BIG_AIR : GameType.ALL : GameType.FREESTYLE
                : GameType.FREERIDE;
        ((LeaderboardViewModel)fragment.getViewModel()).selectGameType(type);
    }
}
