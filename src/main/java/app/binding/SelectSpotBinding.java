/*
 * Binds a screen whose progress bar follows the view model's loading LiveData and whose spot list
 * gets a fixed size once, on the initial binding. setVariable, invalidateAll and onFieldChange
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings takes and clears those bits
 * under the lock, then updates only the views those bits cover.
 */
package app.binding;

import com.zalbevio.woo.R;

import app.adapters.BindingAdapters;
import app.base.BaseViewModel;
import com.zalbevio.woo.BR;

public final class SelectSpotBinding extends SelectSpotBaseBinding  {

    /**
     * Slot 3 is the toolbar and slot 4 the empty view. The root CoordinatorLayout takes slot 0,
     * the spot list slot 1 and the progress bar slot 2, five slots in all.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.empty_view, 4);
    }
    public final android.widget.ProgressBar mboundView2;

    public SelectSpotBinding(android.view.View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }
    private SelectSpotBinding(android.view.View root, java.lang.Object[] bindings) {
        // The base class receives the empty view, the list and the toolbar, in that order.
        super(null, root, (android.widget.LinearLayout) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[1], (com.zalbevio.woo.feature.component.ToolbarView) bindings[3]);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.spotList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int mLocalFieldId, java.lang.Object object, int fieldId) {
        switch (mLocalFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read from the base class field, not from a field of this class.
        BaseViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGet = null;

        // Any of the three bits triggers a re-read of loading, followed by a fresh registration as
        // local field 0 so that its changes come back through onFieldChange.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                updateLiveDataRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    // current value of viewModel.loading
                    viewModelLoadingGet = (java.lang.Boolean) viewModelLoading.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setVisible(this.mboundView2, viewModelLoadingGet);
        }
        // Only the initial bit 0x4 sets the fixed size. A pass caused by loading alone has bits
        // 0x1, and 0x1 & 0x4 is 0, so this step is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.spotList.setHasFixedSize(true);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel != variableId) {
            return false;
        }
        // The cast throws ClassCastException for a value of another type. The new model takes
        // effect at the next pass through bit 0x2.
        this.viewModel = (com.zalbevio.woo.feature.selectspot.SelectSpotViewModel) variable;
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
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
