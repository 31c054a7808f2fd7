/*
 * Attaches a binding to a layout that holds a TextView (R.id.empty), a RecyclerView, an
 * ExtendedImageView and a ChartLegendView, handing them to the parent binding. It has no binding
 * expressions, so a rebind only clears its single dirty bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.ExtendedImageView;
import com.zalbevio.woo.feature.component.charts.legend.ChartLegendView;
import com.zalbevio.woo.BR;

public final class ChartListBinding extends ChartPanelBinding {

    /**
     * Slot 0 of the mapped array is the LinearLayout root, so four ids plus the root give the size
     * 5 passed to mapBindings.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.empty, 1);
        viewIds.put(R.id.recycler_view, 2);
        viewIds.put(R.id.skeleton, 3);
        viewIds.put(R.id.legend_layout, 4);
    }

    public long dirtyFlags = -1L;

    public ChartListBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, null, viewIds));
    }

    private ChartListBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1],
                (ChartLegendView) bindings[4],
                (RecyclerView) bindings[2],
                (ExtendedImageView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate; clearing the flags is what makes
        // hasPendingBindings return false afterwards.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // The viewModel id is accepted without storing the value, so no rebind follows; any other
        // id returns false.
        if (BR.viewModel != variableId) {
            return false;
        }
        return true;
    }
}
