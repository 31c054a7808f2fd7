/*
 * Keeps the feed screen's root FrameLayout enabled or disabled to match the loading LiveData of a
 * FeedViewModel. The constructor finds the views, passes them to the base class and schedules a
 * first full rebind. setVariable and onFieldChange record what changed as bits in dirtyFlags.
 * executeBindings takes those bits and clears them under a lock on the binding, registers an
 * observer on the current model's loading value and applies that value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.SwipeRefreshLayout;
import com.zalbevio.woo.feature.feed.FeedViewModel;
import app.adapters.BindingAdapters;
import app.base.BaseViewModel;
import com.zalbevio.woo.BR;

public final class FeedFragmentBinding extends BaseFeedBinding {
    /**
     * Maps layout view ids to slots in the bindings array. Slots 0 and 1 have no entry here; the
     * constructor reads them back as the root CoordinatorLayout and the FrameLayout.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Bit 1 means the loading value changed, bit 2 means the view model was replaced, and bit 4
     * asks for a full refresh. The initial -1 has every bit set until invalidateAll replaces it
     * with 4.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final FrameLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.target_segment_group, 2);
        viewIdMap.put(R.id.filters_layout, 3);
        viewIdMap.put(R.id.filters_label, 4);
        viewIdMap.put(R.id.filters_icon, 5);
        viewIdMap.put(R.id.filter_game_layout, 6);
        viewIdMap.put(R.id.filter_game_label, 7);
        viewIdMap.put(R.id.filter_game_icon, 8);
        viewIdMap.put(R.id.refresh_layout, 9);
        viewIdMap.put(R.id.recycler_view, 10);
        viewIdMap.put(R.id.empty_layout, 11);
        viewIdMap.put(R.id.empty_view, 12);
    }

    public FeedFragmentBinding(@NonNull View root) {
        // 13 is the size of the slot array, covering slots 0 to 12.
        this(root, ViewDataBinding.mapBindings(null, root, 13, null, viewIdMap));
    }

    private FeedFragmentBinding(@NonNull View root,
                                @NonNull Object[] bindings) {
        super(null, root, (TextView) bindings[11], (ImageView) bindings[12], (ImageView) bindings[5], (TextView) bindings[7], (LinearLayout) bindings[6], (ImageView) bindings[8], (TextView) bindings[4], (LinearLayout) bindings[3], (RecyclerView) bindings[10], (SwipeRefreshLayout) bindings[9], (SegmentedButtonGroup) bindings[2]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.rootLayout = (FrameLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so later lookups on that view return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int fieldId) {
        // Local field 0 is the loading LiveData registered in executeBindings; fieldId 0 marks a
        // change of its value.
        if (index != 0) {
            return false;
        }
        LiveData model = (LiveData) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @NonNull Object viewModel) {
        if (BR.viewModel != variableId) {
            return false;
        }
        this.viewModel = (FeedViewModel) viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        MutableLiveData mutableLiveData;
        Boolean valueOf = null;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BaseViewModel feedViewModel = viewModel;
        // Mask 7 is 1|2|4. For example, right after setVariable j is 2, and 2 & 7 is nonzero, so
        // the observer moves to the new model's loading LiveData.
        if ((j & 7) != 0) {
            if (feedViewModel == null) {
                mutableLiveData = null;
            } else {
                mutableLiveData = feedViewModel.loading;
            }
            // With a null model the registration is given null, which drops the observer on the
            // previous model's LiveData.
            updateLiveDataRegistration(0, mutableLiveData);
            if (mutableLiveData != null) {
                valueOf = (Boolean) mutableLiveData.getValue();
            }
        }
        // valueOf is still null here when the model or its loading LiveData is null, and
        // setEnabled receives that null.
        if ((j & 7) != 0) {
            BindingAdapters.setEnabled(this.rootLayout, valueOf);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 4 alone passes the mask in executeBindings.
            this.dirtyFlags = 4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any dirty bit is still set.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }
}
