package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BindingAdapters;

import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.SwipeRefreshLayout;
import com.zalbevio.woo.feature.component.ToolbarView;
import com.zalbevio.woo.feature.quiver.QuiverViewModel;

import java.util.List;

public final class QuiverBinding2 extends QuiverBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.toolbar, 4);
        viewIndexMap.put(R.id.refresh_layout, 5);
    }

    public long dirtyFlags = -1L;

    public QuiverBinding2(View root) {
        Object[] bindings = ViewDataBinding.l(root, 6, null, viewIndexMap);
        ToolbarView toolbar = (ToolbarView) bindings[4];

        super(null, root, (MaterialButton) bindings[3], (LinearLayout) bindings[2], (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[5]);

        ((MaterialButton) bindings[3]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((RecyclerView) bindings[1]).setTag(null);

        root.setTag(R.id.dataBinding, this);

        j();
    }

    private long getDirtyFlags() {
        synchronized (this) {
            long bindingFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;

            return bindingFlags;
        }
    }

    @Override
    public final void c() {
        long bindingFlags = getDirtyFlags();

        QuiverViewModel viewModel = this.viewModel;

        long itemsFlags = bindingFlags & 15L;
        boolean emptyVisible = false;
        boolean viewModelItemsEmpty;

        if (itemsFlags != 0L) {
            androidx.lifecycle.u0_2 viewModelItems = null;

            List itemsValue = null;

            if (viewModel != null) {
                viewModelItems = viewModel.items;
            }

            s(1, viewModelItems);

            if (viewModelItems != null) {
                itemsValue = (List) viewModelItems.d();
            }

            if (itemsValue != null) {
                viewModelItemsEmpty = itemsValue.isEmpty();
            } else {
                viewModelItemsEmpty = false;
            }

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
            androidx.lifecycle.u0_2 viewModelLoadingLiveData = null;

            if (viewModel != null) {
                viewModelLoadingLiveData = viewModel.loading;
            }

            s(0, viewModelLoadingLiveData);

            Boolean viewModelLoading = null;

            if (viewModelLoadingLiveData != null) {
                viewModelLoading = (Boolean) viewModelLoadingLiveData.d();
            }

            notLoading = !ViewDataBinding.p(viewModelLoading);
        } else {
            notLoading = false;
        }

        long changedFlags = bindingFlags & 15L;

        if (changedFlags != 0L && viewModelItemsEmpty) {
            emptyVisible = notLoading;
        }

        if ((bindingFlags & 8L) != 0L) {
            if (ViewDataBinding.o >= 11) {
                actionButton.setActivated(true);
            }

            recyclerView.setHasFixedSize(true);
        }

        if (changedFlags != 0L) {
            BindingAdapters.setVisible(linearLayout6, emptyVisible);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            dirtyFlags = 8L;
        }

        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.p0_2 observable = (androidx.lifecycle.p0_2) object;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }

                    return true;
                }

                return false;
            }
            case 1: {
                androidx.lifecycle.p0_2 observable = (androidx.lifecycle.p0_2) object;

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
    public final boolean r(androidx.lifecycle.r1_2 viewModel) {
        this.viewModel = (QuiverViewModel) viewModel;

        synchronized (this) {
            dirtyFlags |= 4L;
        }

        b(45);
        o();
        return true;
    }
}
