/*
 * Abstract binding for a chart legend view. Besides the view, it keeps a mutable legend row model
 * and a label, and subclasses must implement setLabel.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.feature.component.charts.legend.ChartLegendView;

import app.quiver4.QuiverInsightsRow;

public abstract class ChartLegendBinding extends ViewDataBinding {

    public ChartLegendBinding(Object bindingComponent, View root, ChartLegendView legendView) {
        super(bindingComponent, root, 0);

        this.legendView = legendView;
    }

    public abstract void setLabel(String label);

    public final ChartLegendView legendView;
    public QuiverInsightsRow legendModel;
    public String label;

    /**
     * A static zero, set once and shared by every instance.
     */
    public static final int sLayoutId;

    static {
        sLayoutId = 0;
    }
}
