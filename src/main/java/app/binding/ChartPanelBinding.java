package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbevio.woo.feature.component.ExtendedImageView;
import com.zalbevio.woo.feature.component.charts.legend.ChartLegendView;

public abstract class ChartPanelBinding extends ViewDataBinding {

    public static final int NONE;
    public final TextView title;
    public final ChartLegendView legend;
    public final RecyclerView list;
    public final ExtendedImageView image;

    static {
        NONE = 0;
    }

    public ChartPanelBinding(Object _bindingComponent, View _root, TextView title, ChartLegendView legend, RecyclerView list, ExtendedImageView image) {
        super(_bindingComponent, _root, 0);
        this.title = title;
        this.legend = legend;
        this.list = list;
        this.image = image;
    }


    public static ChartPanelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.zalbevio.woo.R.layout.chart_data_horizontal, parent, attachToParent);
    }
}
