/*
 * Abstract binding that holds a chart legend, a frame container and a recycler view for a chart
 * list layout. The constructor stores each view once, and the base binding tracks no observable
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbevio.woo.feature.component.charts.legend.ChartLegendView;

public abstract class ChartListBinding2 extends ViewDataBinding {

    public ChartListBinding2(Object _bindingComponent, View _root, ChartLegendView legendView
            , FrameLayout container
            , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, 0);
        this.legendView = legendView;
        this.container = container;
        this.recyclerView = recyclerView;
    }

    public final ChartLegendView legendView;

    public final FrameLayout container;

    public final RecyclerView recyclerView;

}
