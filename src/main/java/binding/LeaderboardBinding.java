/*
 * Holds the leaderboard tab's nine views plus its view model variable. The constructor only stores
 * the references it is passed, so every view field is fixed from construction while viewModel
 * stays assignable afterwards.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.feature.component.LeaderboardCurrentPositionView;
import com.zalbevio.woo.feature.map.spotpanel.leaderboard.SpotPanelLeaderboardViewModel;

/** The binding of the spot panel's leaderboard tab (fragment_sheet_spot_leaderboard). */
public abstract class LeaderboardBinding extends ViewDataBinding {
    /**
     * None of the view fields is null-checked here; a null passed to the constructor stays null in
     * its field.
     */
    public final ProgressBar progressBar;
    public final LinearLayout contentLayout;
    public final SegmentedButtonGroup filterSegmentGroup;
    public final TextView emptyDescription;
    public final FrameLayout leaderboardLayout;
    public final RecyclerView recyclerView;
    public final View leaderboardBottomFade;
    public final LeaderboardCurrentPositionView currentPositionView;
    public final MaterialButton viewFullLeaderboard;

    /**
     * Null until something assigns it; nothing in this class sets it, so readers must allow for
     * null.
     */
    public SpotPanelLeaderboardViewModel viewModel;

    public LeaderboardBinding(Object bindingComponent, View root, ProgressBar progressBar, LinearLayout contentLayout,
            SegmentedButtonGroup filterSegmentGroup, TextView emptyDescription, FrameLayout leaderboardLayout,
            RecyclerView recyclerView, View leaderboardBottomFade, LeaderboardCurrentPositionView currentPositionView,
            MaterialButton viewFullLeaderboard) {
        // One local observable field, against zero in the milestone binding; the base class sizes
        // its field-listener slots from this count.
        super(bindingComponent, root, 1);
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.filterSegmentGroup = filterSegmentGroup;
        this.emptyDescription = emptyDescription;
        this.leaderboardLayout = leaderboardLayout;
        this.recyclerView = recyclerView;
        this.leaderboardBottomFade = leaderboardBottomFade;
        this.currentPositionView = currentPositionView;
        this.viewFullLeaderboard = viewFullLeaderboard;
    }
}
