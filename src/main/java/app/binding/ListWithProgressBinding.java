/*
 * Binds a refreshable list screen to a view model's loading LiveData. The progress bar in slot 2
 * receives that value through BindingAdapters.setVisible. A full invalidation also marks the
 * RecyclerView as having a fixed size. Bit 0x1 marks a loading change, 0x2 a new view model and
 * 0x4 invalidateAll; any of them causes loading to be re-read.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BindingAdapters;
import app.base.BaseViewModel;
import app.profile.load.BaseUserViewModel;
import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.SwipeRefreshLayout;
import com.zalbevio.woo.feature.component.ToolbarView;
import com.zalbevio.woo.BR;

public final class ListWithProgressBinding extends RefreshListBaseBinding {

    /**
     * Slots 3 to 5 are views found by id; slots 0 to 2 are the root and the views found by their
     * binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    /**
     * The progress bar is held only by this class; the superclass is not given slot 2.
     */
    public final ProgressBar mboundView2;

    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.empty_view, 5);
    }

    public ListWithProgressBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 6, null, sViewsWithIds));
    }

    private ListWithProgressBinding(View view, Object[] bindings) {
        super(null, view, (LinearLayout) bindings[5], (RecyclerView) bindings[1]
            , (SwipeRefreshLayout) bindings[4]
            , (ToolbarView) bindings[3]
            );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that leads to setHasFixedSize, so that call runs at
                // construction and on each invalidateAll, but not when only loading or the model
                // changes.
                this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        if (BR.viewModel != variableId) {
            return false;
        }
        // The value must be a BaseUserViewModel, and any other type throws ClassCastException.
        // executeBindings reads it only through BaseViewModel and its loading field.
        this.listViewModel = (BaseUserViewModel) viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0, loading, is the only LiveData this binding registers.
                return onChangeModelLoading((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLoading(androidx.lifecycle.LiveData Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModel model = this.listViewModel;
        // 0x7 covers all three bits, so any pending change re-reads loading.
        long modelDirtyFlags = dirtyFlags & 0x7L;
        Boolean modelLoadingGetValue = null;
        if (modelDirtyFlags != 0) {
                // read model.loading
                androidx.lifecycle.MutableLiveData modelLoading = ((model != null) ? model.loading : null);
                // Keeps slot 0 watching the loading field of the current model.
                updateLiveDataRegistration(0, modelLoading);
                if (modelLoading != null) {
                    modelLoadingGetValue = (Boolean) modelLoading.getValue();
                }
        }
        if (modelDirtyFlags != 0) {
            // The value passed is null when the model or the LiveData is missing, or when the
            // LiveData holds no value yet.
            BindingAdapters.setVisible(this.mboundView2, modelLoadingGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.recyclerView.setHasFixedSize(true);
        }
    }
}
