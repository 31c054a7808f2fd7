/*
 * Binding for a select-kite-property list screen: it shows the empty layout only when the view
 * model's displayItems list is empty and loading is not true, and on a full invalidation gives the
 * RecyclerView a fixed size. Inputs set bits in mDirtyFlags and request a rebind. executeBindings
 * takes the bits, reads and re-registers displayItems in slot 1 and, only for an empty list,
 * loading in slot 0, then updates the views; onFieldChange maps callbacks from those slots back to
 * dirty bits.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.SwipeRefreshLayout;
import com.zalbevio.woo.feature.component.ToolbarView;
import com.zalbevio.woo.feature.quiver.selectkiteproperty.SelectKitePropertyViewModel;

import java.util.List;

import app.adapters.BindingAdapters;
import com.zalbevio.woo.BR;

public final class SelectKiteBinding2 extends SelectKiteBinding {

    /**
     * Only slots 3 and 4 are listed; slot 0 is the root, 1 the RecyclerView and 2 the empty
     * layout.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toolbar, 3);
        VIEW_IDS.put(R.id.refresh_layout, 4);
    }


    /**
     * Bits: 0x1 loading changed, 0x2 displayItems changed, 0x4 view model set, 0x8 full
     * invalidation; 0x10 and 0x20 appear only in executeBindings' local copy to record a non-empty
     * or empty list.
     */
    public long mDirtyFlags = -1L;

    public SelectKiteBinding2(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, VIEW_IDS));
    }

    private SelectKiteBinding2(View root, Object[] bindings) {
        // Arguments are positional: 2 empty layout, 1 RecyclerView, 4 refresh layout, 3 toolbar,
        // in the base constructor's order.
        super(null, root
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[1]
                , (SwipeRefreshLayout) bindings[4]
                , (ToolbarView) bindings[3]
        );
        super.emptyLayout.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        super.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Take and clear the bits under the lock so changes that arrive during binding set bits
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SelectKitePropertyViewModel viewModel = this.viewModel;
        Boolean loadingJavaLangBooleanResult = null;
        List<?> loadingUWooModelsAdapterItemDisplayItem = null;
        java.lang.Boolean boxedDisplayItemsCollectionIsEmpty = null;
        MutableLiveData<? extends List<?>> displayItemsLiveData = null;
        MutableLiveData<java.lang.Boolean> loadingLiveData = null;
        boolean DisplayItemsCollectionIsEmpty = false;
        Boolean javaLangBooleanLoadingNull = null;
        boolean loadingAndroidxLifecycleLiveDataBoolean = false;

        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                // read viewModel.displayItems
                displayItemsLiveData = viewModel.displayItems;
            }
            this.updateLiveDataRegistration(1, displayItemsLiveData);

            if (displayItemsLiveData != null) {
                loadingUWooModelsAdapterItemDisplayItem = displayItemsLiveData.getValue();
            }


            // A null view model, LiveData or list leaves the flag false, which hides the empty
            // layout.
            if (loadingUWooModelsAdapterItemDisplayItem != null) {
                DisplayItemsCollectionIsEmpty = loadingUWooModelsAdapterItemDisplayItem.isEmpty();
            }
            // 0x20 marks an empty list; only then is loading read and observed, since a non-empty
            // list hides the empty layout whatever loading is.
            if ((dirtyFlags & 0xfL) != 0) {
                if (DisplayItemsCollectionIsEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


        }
        if ((dirtyFlags & 0x20L) != 0) {
            if (viewModel != null) {
                // read viewModel.loading
                loadingLiveData = viewModel.loading;
            }
            this.updateLiveDataRegistration(0, loadingLiveData);

            if (loadingLiveData != null) {
                javaLangBooleanLoadingNull = loadingLiveData.getValue();
            }


            // safeUnbox maps null to false, so an unset loading counts as not loading. Example:
            // empty list and loading null gives !false = true, so the empty layout is shown.
            loadingJavaLangBooleanResult = !ViewDataBinding.safeUnbox(javaLangBooleanLoadingNull);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            boxedDisplayItemsCollectionIsEmpty = DisplayItemsCollectionIsEmpty;
        }
        // The Boolean is unboxed only when the list is empty, where the 0x20 branch has always set
        // it.
        if ((dirtyFlags & 0xfL) != 0) {
            // the empty view shows only for an empty list while nothing is loading
            loadingAndroidxLifecycleLiveDataBoolean = ((boxedDisplayItemsCollectionIsEmpty) ? (loadingJavaLangBooleanResult) : (false));
        }
        if ((dirtyFlags & 0xfL) != 0) {
            BindingAdapters.setVisible(this.emptyLayout, loadingAndroidxLifecycleLiveDataBoolean);
        }
        // 0x8 is set only by invalidateAll, so setHasFixedSize(true) runs on the first pass and
        // after full invalidations, not on data changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.recyclerView.setHasFixedSize(true);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 alone also triggers every 0xf-masked step, because that mask includes it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel != variableId) {
            return false;
        }
        // A non-null variable of another class throws ClassCastException here; a null one hides
        // the empty layout on the next pass.
        this.viewModel = (SelectKitePropertyViewModel) variable;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match executeBindings: 0 loading, 1 displayItems; a change is recorded only for
        // field id 0.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelDisplayItems((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(LiveData ViewModelLoading, int fieldId) {
        // field id 0 means that every property changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDisplayItems(LiveData ViewModelDisplayItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
