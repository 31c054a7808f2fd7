/*
 * Routes two events from the insights screen to the activity's view model. A pull-to-refresh
 * reloads the data, and a segment selection sets the grouping type.
 */
package app.quiver.insights;

import com.zalbevio.woo.data.model.enums.QuiverGroupingType;
import com.zalbevio.woo.feature.quiver.insights.QuiverInsightsActivity;
import com.zalbevio.woo.feature.quiver.insights.QuiverInsightsViewModel;


import refresh.RefreshListener;

import selection.SegmentSelectionListener;
import kotlin.jvm.internal.Intrinsics;

public final class InsightsGroupingListener implements RefreshListener, SegmentSelectionListener {
    public final QuiverInsightsActivity activity;

    public InsightsGroupingListener(QuiverInsightsActivity quiverInsightsActivity) {
        this.activity = quiverInsightsActivity;
    }

    @Override // refresh.RefreshListener
    public final void onRefresh() {
        int i = QuiverInsightsActivity.NO_SELECTION;
        // A null activity fails this check before the view model is touched.
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        ((QuiverInsightsViewModel) this.activity.getViewModel()).reload();
    }

    @Override // selection.SegmentSelectionListener
    public final void onSegmentSelected(int i) {
        int i2 = QuiverInsightsActivity.NO_SELECTION;
        QuiverInsightsActivity quiverInsightsActivity = this.activity;
        Intrinsics.checkNotNullParameter(quiverInsightsActivity, "this$0");
        // Only index 1 selects SIZE. Every other index falls back to KITE, including 0 and
        // out-of-range values such as 2 or -1.
        QuiverGroupingType quiverGroupingType = i == 1 ? QuiverGroupingType.SIZE : QuiverGroupingType.KITE;
        ((QuiverInsightsViewModel) this.activity.getViewModel()).setGroupingType(quiverGroupingType);
    }
}
