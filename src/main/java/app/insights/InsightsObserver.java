/*
 * Serves as an androidx Observer for the insights detail activity, with its role set by type at
 * construction. Type 0 takes a ChartMetric and updates the toolbar title, legend, container
 * visibility and the adapter's listener. Any other type takes a list and gives it to the adapter.
 * Both paths use the activity's adapter and binding, so these must exist before the first change
 * arrives.
 */
package app.insights;

import achievement.ui.MultiTypeAdapter;

import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import app.binding.ChartListBinding2;

import app.quiver.chart.ChartMetric;


import com.zalbevio.woo.feature.component.ToolbarView;
import com.zalbevio.woo.feature.quiver.insights.detail.QuiverInsightsDetailActivity;

import java.util.List;

import legend.LegendItem;

import views.ViewUtils;
import kotlin.collections.CollectionsKt;

public final class InsightsObserver implements Observer {
    public final int type;
    public final QuiverInsightsDetailActivity activity;

    public InsightsObserver(QuiverInsightsDetailActivity quiverInsightsDetailActivity, int type) {
        this.type = type;
        this.activity = quiverInsightsDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int type = this.type;
        final QuiverInsightsDetailActivity quiverInsightsDetailActivity = this.activity;
        // Only 0 is a distinct case, so every other type value, negative ones included, goes to
        // the list path.
        switch (type) {
            case 0:
                ChartMetric chartMetric = (ChartMetric) obj;
                int initialIndex = QuiverInsightsDetailActivity.INITIAL_INDEX;
                // A null metric leaves the toolbar title unchanged, and so does a missing toolbar.
                if (chartMetric != null) {
                    int title = chartMetric.getTitle();
                    ToolbarView toolbar = quiverInsightsDetailActivity.getToolbar();
                    if (toolbar != null) {
                        toolbar.setTitle(title);
                    }
                }
                List<LegendItem> legend = chartMetric != null ? chartMetric.getLegend() : null;
                ((ChartListBinding2) quiverInsightsDetailActivity.getBinding()).legendView.setItems(legend);
                FrameLayout frameLayout = ((ChartListBinding2) quiverInsightsDetailActivity.getBinding()).container;
                // The container's visibility follows whether a legend exists, so a null metric or
                // a null legend both pass true.
                ViewUtils.setGone(frameLayout, legend == null);
                MultiTypeAdapter insightsRecyclerAdapter = quiverInsightsDetailActivity.adapter;
                // The metric, even when null, becomes the adapter's listener before refresh()
                // runs, so the refresh sees the new value.
                insightsRecyclerAdapter.listener = chartMetric;
                insightsRecyclerAdapter.refresh();
                break;
            default:
                List list = (List) obj;
                int index = QuiverInsightsDetailActivity.INITIAL_INDEX;
                // A null list becomes an empty list, so the adapter is never handed null.
                if (list == null) {
                    list = CollectionsKt.emptyList();
                }
                quiverInsightsDetailActivity.adapter.setItems(list);
                break;
        }
    }
}
