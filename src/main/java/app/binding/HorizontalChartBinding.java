/*
 * Binds a layout whose root view is itself a HorizontalBarChart and which has no binding
 * expressions, so each binding pass only clears the dirty flag.
 */
package app.binding;

import com.zalbevio.woo.R;
import com.zalbevio.woo.BR;

public final class HorizontalChartBinding extends BarChartBinding {

    public HorizontalChartBinding(android.view.View root) {
        // mapBindings with one slot puts the root in slot 0, and that view is handed to the base
        // class as the chart.
        super(null, root, (com.github.mikephil.charting.charts.HorizontalBarChart) androidx.databinding.ViewDataBinding.mapBindings(null, root, 1, null, null)[0]);
        ((android.view.View) this.chart).setTag(null);
        // Tagging the root with this binding lets it be found from the view later. invalidateAll
        // then sets flag 0x1 so the first pass runs.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int mLocalFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
            if (BR.viewModel != variableId) {
                    return false;
            }
            return true;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
