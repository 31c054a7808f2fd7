/*
 * Wraps a layout whose root view is the chart itself. mapBindings fills one slot, and the chart in
 * slot 0 goes to PieChartBinding. Nothing is bound afterwards, so executeBindings only clears the
 * dirty bits.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.zalbevio.woo.R;
import com.zalbevio.woo.BR;

public final class PieChartBinding2 extends PieChartBinding  {

    public long dirtyFlags = -1L;

    public PieChartBinding2(View root) {
        // With no includes and no id map, the single slot is filled from the root alone.
        this(root, ViewDataBinding.mapBindings(null, root, 1, null, null));
    }

    private PieChartBinding2(View itemView, Object[] bindings) {
        super(null, itemView, ((PieChart) bindings[0])
        );

        this.pieChart.setTag(null);

        itemView.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
            // Setting 1 keeps hasPendingBindings true until the next pass clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // The viewModel id is reported as handled without being stored; any other id returns
        // false.
        if (BR.viewModel != variableId) {
            return false;
        }
        return true;
    }

}
