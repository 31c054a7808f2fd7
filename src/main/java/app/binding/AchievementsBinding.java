/*
 * Binds the achievements layout. It maps the root, a progress bar, an empty layout with its
 * description and an achievements view out of the inflated tree. It then shows the progress bar
 * according to the view model's loading LiveData. Dirty bits record what changed: setVariable sets
 * 0x2, a loading change arrives through onFieldChange as 0x1, and invalidateAll sets 0x4.
 * executeBindings reads and clears them under the object lock, then re-observes loading and
 * updates the bar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.achievement.AchievementsView;
import com.zalbevio.woo.feature.profile.achievements.ProfileAchievementsViewModel;

import app.adapters.BindingAdapters;
import app.base.BaseViewModel;
import com.zalbevio.woo.BR;

public final class AchievementsBinding extends ProfileAchievementsBinding {

    /**
     * Maps layout ids to slots in the array that mapBindings fills; slot 0 is the root, and slot
     * 1, the progress bar, has no entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ProgressBar progressBar;

    static {
        sViewsWithIds.put(R.id.empty_layout, 2);
        sViewsWithIds.put(R.id.empty_description, 3);
        sViewsWithIds.put(R.id.achievements_view, 4);
    }

    public AchievementsBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    // Takes the views mapped from the layout so they can go to the super constructor
    private AchievementsBinding(View root, Object[] bindings) {
        super(null,
            root,
        (AchievementsView) bindings[4],
        (TextView) bindings[3],
        (LinearLayout) bindings[2]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets 0x4 so the first executeBindings pass reads loading and sets the bar.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step keeps any change flagged during the
            // view update set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BaseViewModel viewModel = this.viewModel;
        // 0x7 covers all three bits, so a new view model, a new loading value or invalidateAll
        // each rebinds the bar; e.g. after setVariable alone, 0x2 & 0x7 = 0x2, which is non-zero.
        long loadingFlags = dirtyFlags & 0x7L;
        Boolean loading = null;
        if (loadingFlags != 0L) {
            MutableLiveData viewModelLoading;
            if (viewModel != null) {
                viewModelLoading = viewModel.loading;
            } else {
                viewModelLoading = null;
            }
            // Observes loading in observer slot 0, replacing any earlier LiveData, and drops the
            // old registration when given null. Changes reach onFieldChange only while a lifecycle
            // owner is set.
            updateLiveDataRegistration(0, viewModelLoading);
            if (viewModelLoading != null) {
                loading = (Boolean) viewModelLoading.getValue();
            }
        }
        if (loadingFlags != 0L) {
            BindingAdapters.setVisible(progressBar, loading);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, yet still forces a full rebind because 0x4 lies inside
                // the 0x7 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        LiveData viewModelLoading = (LiveData) object;
        // LiveData changes arrive with fieldId 0; any other id leaves the flags untouched and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        if (BR.viewModel != variableId) {
            return false;
        }
        this.viewModel = (ProfileAchievementsViewModel) viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        requestRebind();
        return true;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
