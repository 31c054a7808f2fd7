/*
 * Single-argument callback that pushes observed leaderboard data into the fragment's views. kind
 * chooses the input handled: a pro flag, a selected spot, a filter selection, or a rank response.
 * The rank response fills the adapter and position view. It then sets which of the list, empty
 * text, current-position view and bottom fade are visible. Each branch returns Unit.
 */
package leaderboardui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import binding.LeaderboardBinding;

import com.zalbevio.woo.feature.component.LeaderboardCurrentPositionView;
import com.zalbevio.woo.feature.map.spotpanel.leaderboard.SpotPanelLeaderboardViewModel;

import app.data.model.UnitRankResponse;

import app.model3.FilterSelection;

import java.util.List;

import app.model2.Rank;
import app.model2.Spot;

import app.rider.ranking.RankAdapter;

import views.ViewUtils;

import kotlin.Unit;

public final class LeaderboardStateHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * 0 is the pro flag, 1 a spot, 2 a filter selection; any other value means a rank response.
     */
    public final int kind;
    public final SpotPanelLeaderboardFragment fragment;

    public LeaderboardStateHandler(SpotPanelLeaderboardFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        int variant = this.kind;
        SpotPanelLeaderboardFragment fragment = this.fragment;
        switch (variant) {
            case 0:
                // Null or false both turn pro display off, because only Boolean.TRUE counts.
                Boolean bool = (Boolean) obj;
                // unused read of a static field
                int flags = SpotPanelLeaderboardFragment.STATIC_FLAGS;
                ((LeaderboardBinding) fragment.getBinding()).currentPositionView.setPro(kotlin.jvm.internal.Intrinsics.areEqual(bool, Boolean.TRUE));
                return unitValue;
            case 1:
                Spot spot = (Spot) obj;
                SpotPanelLeaderboardViewModel spotPanelLeaderboardViewModel = (SpotPanelLeaderboardViewModel) fragment.getViewModel();
                // Selects the current metric again with the new spot, so only the spot changes.
                spotPanelLeaderboardViewModel.selectMetric(spotPanelLeaderboardViewModel.selectedMetric, spot);
                return unitValue;
            case 2:
                FilterSelection filterSelection = (FilterSelection) obj;
                int flagsForUser = SpotPanelLeaderboardFragment.STATIC_FLAGS;
                ((LeaderboardBinding) fragment.getBinding()).currentPositionView.setUser(filterSelection);
                return unitValue;
            default:
                UnitRankResponse unitRankResponse = (UnitRankResponse) obj;
                // A null response gives null for items, rank and unit, and a size of 0.
                List ranks = unitRankResponse != null ? unitRankResponse.getItems() : null;
                Rank currentRank = unitRankResponse != null ? unitRankResponse.getRank() : null;
                String unitLabel = unitRankResponse != null ? unitRankResponse.getUnit() : null;
                int size;
                if (ranks != null) {
                    int flagsForSize = SpotPanelLeaderboardFragment.STATIC_FLAGS;
                    fragment.getClass();
                    size = ranks.size();
                } else {
                    size = 0;
                }
                RankAdapter.setData(fragment.rankAdapter, ranks, size, unitLabel, null, 8);
                ((LeaderboardBinding) fragment.getBinding()).currentPositionView.setPosition(currentRank);
                FrameLayout frameLayout = ((LeaderboardBinding) fragment.getBinding()).leaderboardLayout;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(frameLayout, "leaderboardLayout");
                // The list is hidden when there are no items, whether null or empty.
                ViewUtils.hideIf(frameLayout, ranks == null || ranks.isEmpty());
                // The second position is read back from the view after setPosition.
                Long position = currentRank != null ? currentRank.getPosition() : null;
                Rank rank = ((LeaderboardBinding) fragment.getBinding()).currentPositionView.position;
                Long position2 = rank != null ? rank.getPosition() : null;
                // The current-position view shows only when the rider ranks beyond the listed
                // rows. Example: position 12 with 10 rows shows it; position 7 hides it; a null
                // rank hides it.
                boolean showPosition = (position2 != null) && position != null && position > (long) (ranks != null ? ranks.size() : 0);
                LeaderboardCurrentPositionView leaderboardCurrentPositionView = ((LeaderboardBinding) fragment.getBinding()).currentPositionView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(leaderboardCurrentPositionView, "currentPositionView");
                ViewUtils.showIf(leaderboardCurrentPositionView, showPosition);
                TextView textView = ((LeaderboardBinding) fragment.getBinding()).emptyDescription;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "emptyDescription");
                // The empty text shows exactly when the list is hidden.
                ViewUtils.showIf(textView, ranks == null || ranks.isEmpty());
                View view = ((LeaderboardBinding) fragment.getBinding()).leaderboardBottomFade;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "leaderboardBottomFade");
                // The bottom fade is hidden for fewer than 5 rows, e.g. 4, and shown from 5
                // upward.
                ViewUtils.hideIf(view, size < 5);
                return unitValue;
        }
    }
}
