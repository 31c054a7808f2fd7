/*
 * Binds a list screen to its view model. It shows a layout only when the item list is empty and
 * not loading, and it sets up an action button and a fixed-size list on each full invalidation.
 * setVariable and onFieldChange only record dirty bits. executeBindings takes those bits, then
 * re-reads and re-observes the items LiveData, and the loading LiveData only for an empty list.
 * Bits 1, 2, 4 and 8 mark loading changed, items changed, view model set and full invalidation;
 * bits 16 and 32 are added only inside executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BindingAdapters;

import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.SwipeRefreshLayout;
import com.zalbevio.woo.feature.component.ToolbarView;
import com.zalbevio.woo.feature.quiver.QuiverViewModel;

import java.util.List;
import com.zalbevio.woo.BR;

public final class QuiverBinding2 extends QuiverBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.toolbar, 4);
        viewIndexMap.put(R.id.refresh_layout, 5);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 8 before any
     * binding runs.
     */
    public long dirtyFlags = -1L;

    public QuiverBinding2(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, viewIndexMap));
    }

    private QuiverBinding2(View root, Object[] bindings) {
        super(null, root, (MaterialButton) bindings[3], (LinearLayout) bindings[2], (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[5]);
        ToolbarView toolbar = (ToolbarView) bindings[4];

        ((MaterialButton) bindings[3]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((RecyclerView) bindings[1]).setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    private long getDirtyFlags() {
        synchronized (this) {
            long bindingFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;

            return bindingFlags;
        }
    }

    @Override
    public final void executeBindings() {
        long bindingFlags = getDirtyFlags();

        QuiverViewModel viewModel = this.viewModel;

        // Any of the four input bits forces the items to be read again, because emptiness depends
        // on both the view model and the items LiveData.
        long itemsFlags = bindingFlags & 15L;
        boolean emptyVisible = false;
        boolean viewModelItemsEmpty;

        if (itemsFlags != 0L) {
            androidx.lifecycle.MutableLiveData viewModelItems = null;

            List itemsValue = null;

            if (viewModel != null) {
                viewModelItems = viewModel.items;
            }

            // Slot 1 is re-pointed at the current items LiveData, or dropped when there is no view
            // model, so later emissions arrive through onFieldChange as bit 2.
            updateLiveDataRegistration(1, viewModelItems);

            if (viewModelItems != null) {
                itemsValue = (List) viewModelItems.getValue();
            }

            // A null list counts as not empty, so the layout stays hidden until a list value
            // exists.
            if (itemsValue != null) {
                viewModelItemsEmpty = itemsValue.isEmpty();
            } else {
                viewModelItemsEmpty = false;
            }

            // Bit 32 chooses the empty branch and bit 16 the non-empty one; only bit 32 is tested
            // afterwards.
            if (itemsFlags != 0L) {
                if (viewModelItemsEmpty) {
                    bindingFlags |= 32L;
                } else {
                    bindingFlags |= 16L;
                }
            }
        } else {
            viewModelItemsEmpty = false;
        }

        // The loading state is only observed while the item list is empty
        boolean notLoading;

        if ((bindingFlags & 32L) != 0L) {
            androidx.lifecycle.MutableLiveData viewModelLoadingLiveData = null;

            if (viewModel != null) {
                viewModelLoadingLiveData = viewModel.loading;
            }

            updateLiveDataRegistration(0, viewModelLoadingLiveData);

            Boolean viewModelLoading = null;

            if (viewModelLoadingLiveData != null) {
                viewModelLoading = (Boolean) viewModelLoadingLiveData.getValue();
            }

            // A null loading value unboxes to false, so an empty list with no loading value yet
            // shows the layout.
            notLoading = !ViewDataBinding.safeUnbox(viewModelLoading);
        } else {
            notLoading = false;
        }

        long changedFlags = bindingFlags & 15L;

        // For example, empty items with loading true give notLoading false and the layout is
        // hidden. Empty items with loading false show it. Non-empty items leave emptyVisible
        // false.
        if (changedFlags != 0L && viewModelItemsEmpty) {
            emptyVisible = notLoading;
        }

        // Only a full invalidation sets these fixed view properties, and later data changes skip
        // them; setActivated needs API level 11.
        if ((bindingFlags & 8L) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                actionButton.setActivated(true);
            }

            recyclerView.setHasFixedSize(true);
        }

        if (changedFlags != 0L) {
            BindingAdapters.setVisible(contentLayout, emptyVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0 is accepted for either LiveData. Returning true lets the base class
        // schedule a rebind, and any other local field reports no change.
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.LiveData observable = (androidx.lifecycle.LiveData) object;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }

                    return true;
                }

                return false;
            }
            case 1: {
                androidx.lifecycle.LiveData observable = (androidx.lifecycle.LiveData) object;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }

                    return true;
                }

                return false;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Any other variable id is refused; a value that is not a QuiverViewModel fails the cast.
        if (BR.viewModel != variableId) {
            return false;
        }
        this.viewModel = (QuiverViewModel) viewModel;

        synchronized (this) {
            dirtyFlags |= 4L;
        }

        notifyPropertyChanged(45);
        requestRebind();
        return true;
    }
}
