/*
 * Binds the quiver insights detail screen. mapBindings gathers five views, the constructor hands
 * the legend, its FrameLayout container and the RecyclerView to the base binding, and
 * invalidateAll schedules the first pass. The only binding work is marking the RecyclerView as
 * fixed-size. setVariable accepts the viewModel id but keeps no reference, and onFieldChange
 * always returns false, so model changes never trigger a rebind from here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.ToolbarView;
import com.zalbevio.woo.feature.component.charts.legend.ChartLegendView;
import com.zalbevio.woo.feature.quiver.insights.detail.QuiverInsightsDetailViewModel;
import com.zalbevio.woo.BR;

public final class InsightsDetailBinding extends ChartListBinding2 {
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.legend_layout, 3);
        viewIdMap.put(R.id.legend, 4);
    }

    public InsightsDetailBinding(final View view) {
        // Index 1, the RecyclerView, is not in viewIdMap and so is located by its tag, which the
        // constructor clears afterward.
        this(view, mapBindings(null, view, 5, null, viewIdMap));
    }

    private InsightsDetailBinding(View view, Object[] l) {
        super(null, view, (ChartLegendView)l[4], (FrameLayout)l[3], (RecyclerView)l[1]);
        // the toolbar is type-checked but not handed to the base binding
        final ToolbarView toolbar = (ToolbarView)l[2];
        ((CoordinatorLayout)l[0]).setTag(null);
        super.recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only invalidateAll sets bit 2, so setHasFixedSize(true) runs on the first pass and after
        // any full invalidation, and is skipped on rebinds where that bit is clear.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            super.recyclerView.setHasFixedSize(true);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, final Object viewModel) {
        if (BR.viewModel != variableId) {
            return false;
        }
        final QuiverInsightsDetailViewModel model = (QuiverInsightsDetailViewModel)viewModel;
        return true;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
