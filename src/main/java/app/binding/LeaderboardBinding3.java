/*
 * Abstract binding base for a list screen. It holds filters, a segmented selector, a
 * swipe-to-refresh list, an empty-state text, a current-position view and two share views. The
 * constructor stores several views twice, once under a short name and once under a second name, so
 * each such pair of fields refers to one object. The view model field is not set here.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.zalbevio.woo.feature.component.LeaderboardCurrentPositionView;
import com.zalbevio.woo.feature.component.SwipeRefreshLayout;
import com.zalbevio.woo.feature.component.filters.FiltersView;
import com.zalbevio.woo.feature.component.share.ShareLeaderboardPortraitView;
import com.zalbevio.woo.feature.component.share.ShareLeaderboardSquareView;
import com.zalbevio.woo.feature.leaderboard.LeaderboardViewModel;

public abstract class LeaderboardBinding3 extends androidx.databinding.ViewDataBinding {

    public final View rootView;
    public final LeaderboardCurrentPositionView positionView;
    public final TextView emptyText;
    public final FiltersView filtersView;
    public final RecyclerView listView;
    public final SwipeRefreshLayout refreshLayout;
    public final SegmentedButtonGroup segmentedGroup;
    public final ShareLeaderboardPortraitView sharePortraitView;
    public final ShareLeaderboardSquareView shareSquareView;
    public LeaderboardViewModel viewModel;
    // The same views under the names the leaderboard screen uses.
    public final FiltersView extraFiltersView;
    public final ShareLeaderboardPortraitView shareLeaderboardPortraitView;
    public final ShareLeaderboardSquareView shareLeaderboardSquareView;
    public final LeaderboardCurrentPositionView currentPositionView;
    public final View currentPositionShadow;

    /**
     * view is the binding root given to ViewDataBinding, while rootView is a separate argument.
     * The 2 reserves two observed local field slots.
     */
    public LeaderboardBinding3(Object object, View view, View rootView,
            LeaderboardCurrentPositionView positionView, TextView emptyText, FiltersView filtersView,
            RecyclerView listView, SwipeRefreshLayout refreshLayout, SegmentedButtonGroup segmentedGroup,
            ShareLeaderboardPortraitView sharePortraitView, ShareLeaderboardSquareView shareSquareView) {
        super(object, view, 2);
        this.rootView = rootView;
        this.positionView = positionView;
        this.emptyText = emptyText;
        this.filtersView = filtersView;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.segmentedGroup = segmentedGroup;
        this.sharePortraitView = sharePortraitView;
        this.shareSquareView = shareSquareView;
        // Each alias must receive the same argument as its short-named field. Otherwise code using
        // the two names would see different views.
        this.extraFiltersView = filtersView;
        this.shareLeaderboardPortraitView = sharePortraitView;
        this.shareLeaderboardSquareView = shareSquareView;
        this.currentPositionView = positionView;
        // The shadow field takes the rootView argument, not the binding root view.
        this.currentPositionShadow = rootView;
    }


}
