package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.BR;
import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.LeaderboardCurrentPositionView;
import com.zalbevio.woo.feature.map.spotpanel.leaderboard.SpotPanelLeaderboardViewModel;

import binding.LeaderboardBinding;

/** The spot panel's leaderboard tab: its views, and the view model it is bound to. */
public final class LeaderboardBinding6 extends LeaderboardBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.filter_segment_group, 3);
        VIEW_IDS.put(R.id.empty_description, 4);
        VIEW_IDS.put(R.id.leaderboard_layout, 5);
        VIEW_IDS.put(R.id.recycler_view, 6);
        VIEW_IDS.put(R.id.leaderboard_bottom_fade, 7);
        VIEW_IDS.put(R.id.current_position_view, 8);
        VIEW_IDS.put(R.id.view_full_leaderboard, 9);
    }

    public long dirtyFlags = -1L;

    public LeaderboardBinding6(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 10, null, VIEW_IDS));
    }

    private LeaderboardBinding6(View root, Object[] bindings) {
        super(null, root, (ProgressBar) bindings[1], (LinearLayout) bindings[2], (SegmentedButtonGroup) bindings[3],
                (TextView) bindings[4], (FrameLayout) bindings[5], (RecyclerView) bindings[6], (View) bindings[7],
                (LeaderboardCurrentPositionView) bindings[8], (MaterialButton) bindings[9]);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        this.contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (BR.viewModel != variableId) {
            return false;
        }
        this.viewModel = (SpotPanelLeaderboardViewModel) value;
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
