/*
 * Binds the session graphs screen. It maps a 5-slot view array, gives the list and refresh layout
 * to the SessionGraphsBinding superclass and keeps the empty-state container. Setting the view
 * model, or a change in its loading or loading-state LiveData, sets a dirty bit and requests a
 * rebind. executeBindings then makes the container visible only when the loading-state list is
 * empty and loading is false. Each full invalidation also sets a fixed size on the list.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BindingAdapters;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.SwipeRefreshLayout;
import com.zalbevio.woo.feature.component.ToolbarView;
import com.zalbevio.woo.feature.sessiondetail.graphs.SessionGraphsViewModel;

import java.util.List;
import com.zalbevio.woo.BR;

public final class GraphsBinding extends SessionGraphsBinding  {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 3);
        viewIds.put(R.id.refresh_layout, 4);
    }

    public final LinearLayout container;

    /**
     * Bits: 1 loading, 2 loading state, 4 view model and 8 full invalidation. executeBindings adds
     * 16 for a list not found empty and 32 for an empty one.
     */
    public long dirtyFlags = -1L;

    public GraphsBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, viewIds));
    }

    private GraphsBinding(View itemView, Object[] bindings) {
        super(null, itemView,
                ((RecyclerView) bindings[1]),
                ((SwipeRefreshLayout) bindings[4])
        );

        ToolbarView toolbarView = (ToolbarView) bindings[3];

        ((LinearLayout) bindings[0]).setTag(null);

        this.container = ((LinearLayout) bindings[2]);
        this.container.setTag(null);

        this.recyclerView.setTag(null);

        itemView.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SessionGraphsViewModel viewModel = this.viewModel;
        boolean isEmpty;

        // 15 covers every source bit, so any change rereads the loading-state list. A null view
        // model, LiveData or value counts as not empty.
        if ((dirtyFlags & 15) != 0) {
            MutableLiveData loadingState;

            if (viewModel != null) {
                loadingState = viewModel.loadingState;
            }
            else {
                loadingState = null;
            }
            updateLiveDataRegistration(1, loadingState);

            List loadingState1;
            if (loadingState != null) {
                loadingState1 = (List) loadingState.getValue();
            }
            else {
                loadingState1 = null;
            }


            isEmpty = loadingState1 != null && loadingState1.isEmpty();
            if ((dirtyFlags & 15) != 0) {
                if (isEmpty) {
                    dirtyFlags |= 32;
                }
                else {
                    dirtyFlags |= 16;
                }
            }
        }
        else {
            isEmpty = false;
        }

        boolean loadingDynamic = false;

        // Loading is read, and its LiveData registered as local field 0, only when the list was
        // found empty (bit 32).
        if ((dirtyFlags & 32) != 0) {
            MutableLiveData loadingLive;

            if (viewModel != null) {
                // read viewModel.loading
                loadingLive = viewModel.loading;
            }
            else {
                loadingLive = null;
            }
            updateLiveDataRegistration(0, loadingLive);


            // A null LiveData or value unboxes to false, which makes loadingDynamic true.
            boolean loading = ViewDataBinding.safeUnbox(loadingLive != null ? (Boolean) loadingLive.getValue() : null);
            loadingDynamic = !loading;
        }

        boolean showEmpty = false;

        if ((dirtyFlags & 15) != 0) {

            // For example, an empty list with loading false gives showEmpty true. An empty list
            // while loading, or a list of two items, gives false.
            if (isEmpty) {
                showEmpty = loadingDynamic;
            }

            BindingAdapters.visibleIf(this.container, showEmpty);
        }

        // Only invalidateAll sets bit 8, so setHasFixedSize runs on full passes and not on
        // ordinary data changes.
        if ((dirtyFlags & 8) != 0) {
            this.recyclerView.setHasFixedSize(true);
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
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // The ids match the updateLiveDataRegistration calls: 0 is loading and 1 is loading state.
        // In both handlers only fieldId 0 marks the binding dirty.
        switch (localFieldId) {
        case 0:
            return onChangeViewModelLoading((LiveData) variable, fieldId);
        case 1:
            return onChangeViewModelLoadingState((LiveData) variable, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(LiveData ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(LiveData ViewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        if (BR.viewModel != variableId) {
            return false;
        }
        // Bit 4 lies inside mask 15, so the next pass rereads the loading-state list from the new
        // view model. An object of another type fails the cast.
        this.viewModel = (SessionGraphsViewModel) viewModel;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(45);
        requestRebind();
        return true;
    }

}
