/*
 * Holds a list and a statistic part view for data binding; StatisticsRecyclerBinding fills both
 * from its layout.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbevio.woo.feature.component.sessionstatistics.SessionStatisticsPartView;

public abstract class StatisticsRecyclerBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final SessionStatisticsPartView statisticView;

    public StatisticsRecyclerBindingBase(final Object bindingComponent, final View view, final RecyclerView recyclerView, final SessionStatisticsPartView statisticView) {
        // No observable fields are tracked for this layout.
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
        this.statisticView = statisticView;
    }
}
