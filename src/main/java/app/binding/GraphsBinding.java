package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.n_2;
import androidx.lifecycle.p0_2;
import androidx.lifecycle.r1_2;
import androidx.lifecycle.u0_2;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.SwipeRefreshLayout;
import com.zalbevio.woo.feature.component.ToolbarView;
import com.zalbevio.woo.feature.sessiondetail.graphs.SessionGraphsViewModel;

import java.util.List;

public final class GraphsBinding extends SessionGraphsBinding  {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.ViewIds.toolbar, 3);
        viewIds.put(R.ViewIds.refresh_layout, 4);
    }

    public final LinearLayout container;

    public long dirtyFlags = -1L;

    public GraphsBinding(View root) {
        this(root, n_2.l(root, 5, null, viewIds));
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

        itemView.setTag(R.ViewIds.dataBinding, this);

        j();
    }

    @Override
    public final void c() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SessionGraphsViewModel viewModel = this.viewModel;
        boolean isEmpty;

        if ((dirtyFlags & 15) != 0) {
            u0_2 loadingState;

            if (viewModel != null) {
                loadingState = viewModel.loadingState;
            }
            else {
                loadingState = null;
            }
            s(1, loadingState);

            List loadingState1;
            if (loadingState != null) {
                loadingState1 = (List) loadingState.d();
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

        if ((dirtyFlags & 32) != 0) {
            u0_2 loadingLive;

            if (viewModel != null) {
                // read viewModel.loading
                loadingLive = viewModel.loading;
            }
            else {
                loadingLive = null;
            }
            s(0, loadingLive);


            boolean loading = n_2.p(loadingLive != null ? (Boolean) loadingLive.d() : null);
            loadingDynamic = !loading;
        }

        boolean showEmpty = false;

        if ((dirtyFlags & 15) != 0) {

            if (isEmpty) {
                showEmpty = loadingDynamic;
            }

            BindingAdapters.visibleIf(this.container, showEmpty);
        }

        if ((dirtyFlags & 8) != 0) {
            this.recyclerView.setHasFixedSize(true);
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
            dirtyFlags = 8;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object variable) {
        switch (localFieldId) {
        case 0:
            return onChangeViewModelLoading((p0_2) variable, fieldId);
        case 1:
            return onChangeViewModelLoadingState((p0_2) variable, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(p0_2 ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(p0_2 ViewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean r(r1_2 viewModel) {
        this.viewModel = (SessionGraphsViewModel) viewModel;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        b(45);
        o();
        return true;
    }

}
