/*
 * One observer class serves five leaderboard streams, chosen by the branch number given at
 * construction: rows, the user's own rank, a filter change signal, the loading state and the pro
 * state. Each onChanged call casts the value to the type its branch expects. It then pushes the
 * value into the LeaderboardFragment's binding, adapter or filter sheet. Any branch number other
 * than 0 to 3 is handled as the pro state.
 */
package app.leaderboard;

import android.view.View;

import androidx.lifecycle.Observer;

import app.binding.LeaderboardBinding3;
import app.core.Checks;
import app.dialogs.LeaderboardFilterDialog;
import app.model2.Rank;
import app.rider.ranking.RankAdapter;
import views.ViewUtils;
import com.zalbevio.woo.feature.component.LeaderboardCurrentPositionView;
import com.zalbevio.woo.feature.leaderboard.LeaderboardViewModel;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class LeaderboardObserver implements Observer {
    /**
     * Selects which stream this instance handles. The value passed to onChanged must match that
     * branch's cast type, or a ClassCastException follows.
     */
    public final int branch;
    public final LeaderboardFragment fragment;

    public LeaderboardObserver(LeaderboardFragment fragment, int branch) {
        this.branch = branch;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        LeaderboardFragment fragment = this.fragment;
        switch(this.branch) {
            case 0: {
                // leaderboard rows
                List list = (List)value;
                int defaultRow = LeaderboardFragment.DEFAULT_ROW;
                Checks.checkParameter(fragment, "this$0");
                // A null list is treated as empty, so the fragment is told it has no rows instead
                // of failing on null.
                List rows = list == null ? CollectionsKt.emptyList() : list;
                fragment.setHasRows(!rows.isEmpty());
                // The adapter gets the rows together with the view model's lastQuery, read at the
                // moment the rows arrive.
                RankAdapter.setData(fragment.adapter, rows, 50, ((LeaderboardViewModel)fragment.getViewModel()).lastQuery, null, 8);
                return;
            }
            case 1: {
                // the user's own position
                Rank rank = (Rank)value;
                int defaultRow = LeaderboardFragment.DEFAULT_ROW;
                Checks.checkParameter(fragment, "this$0");
                LeaderboardBinding3 binding = (LeaderboardBinding3)fragment.getBinding();
                String lastQuery = ((LeaderboardViewModel)fragment.getViewModel()).lastQuery;
                // Visibility is decided from what the view holds after setPosition, not from the
                // incoming value. A null rank, or a rank whose getPosition() is null, hides both
                // the shadow and the position view.
                binding.currentPositionView.setPosition(rank);
                View shadow = ((LeaderboardBinding3)fragment.getBinding()).currentPositionShadow;
                Checks.checkExpressionValue(shadow, "currentPositionShadow");
                Rank shownRank = ((LeaderboardBinding3)fragment.getBinding()).currentPositionView.position;
                ViewUtils.setVisible(shadow, (shownRank != null ? shownRank.getPosition() : null) != null);
                LeaderboardCurrentPositionView positionView = ((LeaderboardBinding3)fragment.getBinding()).currentPositionView;
                Checks.checkExpressionValue(positionView, "currentPositionView");
                Rank currentRank = ((LeaderboardBinding3)fragment.getBinding()).currentPositionView.position;
                ViewUtils.setVisible(positionView, (currentRank != null ? currentRank.getPosition() : null) != null);
                return;
            }
            case 2: {
                // The Boolean itself is never read; any emission, whether true, false or null,
                // makes the fragment rebuild its filters.
                Boolean flag = (Boolean)value;
                int defaultRow = LeaderboardFragment.DEFAULT_ROW;
                Checks.checkParameter(fragment, "this$0");
                fragment.updateFilters();
                return;
            }
            case 3: {
                // loading state
                Boolean flag = (Boolean)value;
                int defaultRow = LeaderboardFragment.DEFAULT_ROW;
                Checks.checkParameter(fragment, "this$0");
                LeaderboardBinding3 binding = (LeaderboardBinding3)fragment.getBinding();
                // The spinner shows only when the flag is TRUE and the view model's refreshing
                // flag is false. A null flag counts as false, and a TRUE flag with refreshing set
                // to true also leaves the spinner off.
                boolean showRefreshing = Intrinsics.areEqual(flag, Boolean.TRUE) && !((LeaderboardViewModel)fragment.getViewModel()).refreshing;
                binding.refreshLayout.setRefreshing(showRefreshing);
                return;
            }
            default: {
                // pro state
                Boolean flag = (Boolean)value;
                int defaultRow = LeaderboardFragment.DEFAULT_ROW;
                Checks.checkParameter(fragment, "this$0");
                // The filter sheet may be absent, in which case only the position view receives
                // the pro state.
                LeaderboardFilterDialog filterSheet = fragment.filterSheet;
                if (filterSheet != null) {
                    filterSheet.setProBannerVisible(Intrinsics.areEqual(flag, Boolean.TRUE));
                }

                LeaderboardBinding3 binding = (LeaderboardBinding3)fragment.getBinding();
                // Comparing with TRUE through areEqual makes a null flag count as not pro.
                boolean isPro = Intrinsics.areEqual(flag, Boolean.TRUE);
                binding.currentPositionView.setPro(isPro);
                return;
            }
        }

    }
}
