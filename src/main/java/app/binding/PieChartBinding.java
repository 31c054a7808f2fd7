package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;

public abstract class PieChartBinding extends ViewDataBinding {

    public static final int FLAGS_NONE = 0;
    @NonNull
    public final PieChart pieChart;

    public PieChartBinding(Object _bindingComponent, View _root, PieChart pieChart) {
        super(_bindingComponent, _root, 0);
        this.pieChart = pieChart;
    }

    public static PieChartBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.zalbevio.woo.R.layout.chart_pie, parent, attachToParent);
    }
}
