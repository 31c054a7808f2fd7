/*
 * Binds a leaderboard panel so that a view model's loading LiveData switches between a progress
 * bar and the content layout. setVariable stores the view model and raises bit 0x2.
 * executeBindings reads the loading LiveData, registers it in observer slot 0, and shows or hides
 * the two views. When that LiveData changes, onFieldChange raises bit 0x1 so the next pass reads
 * it again. invalidateAll uses bit 0x4, and every pass tests mask 7, which covers all three bits.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.LeaderboardCurrentPositionView;
import com.zalbevio.woo.feature.map.spotpanel.leaderboard.SpotPanelLeaderboardViewModel;
import app.adapters.BindingAdapters;
import app.base.BaseViewModel;
import com.zalbevio.woo.BR;
import binding.LeaderboardBinding;

public final class LeaderboardBindingImpl extends LeaderboardBinding  {

    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags = -1;

    static {
        // Seven views found by id fill slots 3 to 9; slots 0 to 2 are the root scroll view,
        // progressBar and contentLayout.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.filter_segment_group, 3);
        VIEW_IDS.put(R.id.empty_description, 4);
        VIEW_IDS.put(R.id.leaderboard_layout, 5);
        VIEW_IDS.put(R.id.recycler_view, 6);
        VIEW_IDS.put(R.id.leaderboard_bottom_fade, 7);
        VIEW_IDS.put(R.id.current_position_view, 8);
        VIEW_IDS.put(R.id.view_full_leaderboard, 9);
    }

    public LeaderboardBindingImpl(View _root) {
        // Ten slots, matching indices 0 to 9.
        this(_root, mapBindings(null, _root, 10, null, VIEW_IDS));
    }

    private LeaderboardBindingImpl(View _root, Object[] _v) {
        super(null, _root, (ProgressBar) _v[1], (LinearLayout) _v[2], (SegmentedButtonGroup) _v[3], (TextView) _v[4], (FrameLayout) _v[5], (RecyclerView) _v[6], (View) _v[7], (LeaderboardCurrentPositionView) _v[8], (MaterialButton) _v[9]);
        ((NestedScrollView) _v[0]).setTag(null);
        this.progressBar.setTag(null);
        this.contentLayout.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x4 alone, which mask 7 still matches.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long _dirtyFlags = 0;
        synchronized (this) {
            _dirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        BaseViewModel localViewModel = viewModel;
        Boolean androidxDatabindingNCallbackViewModel = null;
        // Stays null when there is no view model, and that null is then registered below, which
        // drops any observer left in slot 0 from an earlier LiveData.
        MutableLiveData loading = null;

        if ((_dirtyFlags & 7) != 0) {
            if (localViewModel != null) {
                // read viewModel.loading
                loading = localViewModel.loading;
            }
            // The registration is renewed on every matching pass, so a new view model's LiveData
            // replaces the old one in slot 0; its changes then reach onFieldChange with
            // localFieldId 0.
            updateLiveDataRegistration(0, loading);

            if (loading != null) {
                // read viewModel.loading.getValue()
                androidxDatabindingNCallbackViewModel = (Boolean) loading.getValue();
            }
        }
        if ((_dirtyFlags & 7) != 0) {
            // Worked case: a loading value of true shows progressBar and hides contentLayout, and
            // false does the reverse. A null value, from no view model, no LiveData or no value
            // yet, is passed to both adapters as null.
            BindingAdapters.visibleIf(this.progressBar, androidxDatabindingNCallbackViewModel);
            BindingAdapters.goneIf(this.contentLayout, androidxDatabindingNCallbackViewModel);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // local field 0 is viewModel.loading
        if (localFieldId != 0) {
            return false;
        }
        LiveData viewModelLoading = (LiveData) object;
        // Only fieldId 0, the whole-object change id, raises bit 0x1; any other id leaves the
        // flags alone and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        if (BR.viewModel != variableId) {
            return false;
        }
        // For the viewModel id, any object that is not a SpotPanelLeaderboardViewModel throws
        // ClassCastException here.
        this.viewModel = (SpotPanelLeaderboardViewModel) model;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Reports change id 45 before requesting the rebind that reads the new loading LiveData.
        notifyPropertyChanged(45);
        requestRebind();
        return true;
    }
}
