package app.binding;

import android.view.View;

import androidx.databinding.n_2;
import androidx.lifecycle.r1_2;

import com.github.mikephil.charting.charts.PieChart;
import com.zalbevio.woo.R;

public final class PieChartBinding2 extends PieChartBinding  {

    public long dirtyFlags = -1L;

    public PieChartBinding2(View root) {
        this(root, n_2.l(root, 1, null, null));
    }

    private PieChartBinding2(View itemView, Object[] bindings) {
        super(null, itemView, ((PieChart) bindings[0])
        );

        this.pieChart.setTag(null);

        itemView.setTag(R.ViewIds.dataBinding, this);

        j();
    }

    @Override
    public final void c() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
            dirtyFlags = 1;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object variable) {
        return false;
    }

    @Override
    public final boolean r(r1_2 viewModel) {
        return true;
    }

}
