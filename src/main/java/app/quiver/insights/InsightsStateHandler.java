/*
 * Applies values observed from the insights view model to the QuiverInsightsBinding views, with
 * the kind from the constructor choosing the handler. Kind 1 binds one Metric to seven metric
 * panels. Kind 3 renders one row list into seven chart-and-button pairs. The remaining kinds pass
 * a Boolean to applyProState, which switches on kind again: 0 binds the PRO banner, 2 drives the
 * refresh spinner, 4 applies the PRO lock and resets filters, and any other kind refreshes the
 * filter chips. Binding and view model are fetched from the activity on every call.
 */
package app.quiver.insights;

import android.view.View;

import app.quiver.chart.ChartMetric;


import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.R;
import com.zalbevio.woo.data.model.BoardType;
import com.zalbevio.woo.data.model.Metric;
import com.zalbevio.woo.data.model.enums.QuiverGroupingType;
import com.zalbevio.woo.data.model.enums.QuiverModelType;
import com.zalbevio.woo.data.model.enums.QuiverStatus;
import com.zalbevio.woo.feature.component.charts.horizontaldata.HorizontalDataChart;
import com.zalbevio.woo.feature.quiver.insights.QuiverInsightsActivity;
import com.zalbevio.woo.feature.quiver.insights.QuiverInsightsViewModel;


import app.binding.PanelBinding;
import app.binding.QuiverInsightsBinding;

import kotlin.jvm.functions.Function1;

import app.ui.holder.BannerViewHolder;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

import app.model2.DateRange;
import app.model2.ProBanner;
import app.model2.TextResource;

import app.quiver3.QuiverStatuses;

import timber.log.Timber;

import views.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class InsightsStateHandler extends Lambda implements Function1 {
    /**
     * Drives both switches, so the two must stay in step. invoke handles 1 and 3 itself and sends
     * every other kind to applyProState, where 0, 2 and 4 have their own branches and the rest
     * fall to the default.
     */
    public final int kind;
    public final QuiverInsightsActivity activity;

    public InsightsStateHandler(QuiverInsightsActivity quiverInsightsActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = quiverInsightsActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // obj is cast by kind without a type check, so a value of the wrong type throws
        // ClassCastException. A null passes every cast.
        switch (this.kind) {
            case 0:
                applyProState((Boolean) obj);
                return unit;
            case 1:
                // The same Metric goes to all seven panels, each paired with a different
                // ChartMetric. Total duration is bound here like the others, but applyProState
                // never locks it or wires its info button.
                Metric metric = (Metric) obj;
                ((QuiverInsightsBinding) this.activity.getBinding()).totalDurationPanel.bindMetric(ChartMetric.TOTAL_DURATION, metric);
                ((QuiverInsightsBinding) this.activity.getBinding()).boardTypePanel.bindMetric(ChartMetric.BOARD_TYPE, metric);
                ((QuiverInsightsBinding) this.activity.getBinding()).totalDistancePanel.bindMetric(ChartMetric.TOTAL_DISTANCE, metric);
                ((QuiverInsightsBinding) this.activity.getBinding()).totalHeightPanel.bindMetric(ChartMetric.TOTAL_HEIGHT, metric);
                ((QuiverInsightsBinding) this.activity.getBinding()).maxHeightPanel.bindMetric(ChartMetric.MAX_HEIGHT, metric);
                ((QuiverInsightsBinding) this.activity.getBinding()).maxJumpPanel.bindMetric(ChartMetric.MAX_JUMP_DISTANCE, metric);
                ((QuiverInsightsBinding) this.activity.getBinding()).maxSpeedPanel.bindMetric(ChartMetric.MAX_SPEED_500M, metric);
                return unit;
            case 2:
                applyProState((Boolean) obj);
                return unit;
            case 3:
                List list = (List) obj;
                // A null list becomes an empty one, so renderChart is still called for all seven
                // charts with a non-null list.
                if (list == null) {
                    list = CollectionsKt.emptyList();
                }
                int i = QuiverInsightsActivity.NO_SELECTION;
                HorizontalDataChart horizontalDataChart = ((QuiverInsightsBinding) this.activity.getBinding()).totalDurationChartBars;
                // Each view is null-checked before use, so a missing view fails here with its
                // field name rather than inside renderChart.
                Intrinsics.checkNotNullExpressionValue(horizontalDataChart, "totalDurationChartBars");
                MaterialButton materialButton = ((QuiverInsightsBinding) this.activity.getBinding()).totalDurationDetails;
                Intrinsics.checkNotNullExpressionValue(materialButton, "totalDurationDetails");
                // Every chart gets the full row list plus its own ChartMetric, in the same order
                // as the panels in kind 1. Total duration uses totalDurationChartBars, the chart
                // whose skeleton kind 2 hides.
                this.activity.renderChart(horizontalDataChart, materialButton, ChartMetric.TOTAL_DURATION, list);
                HorizontalDataChart horizontalDataChart2 = ((QuiverInsightsBinding) this.activity.getBinding()).boardTypeChart;
                Intrinsics.checkNotNullExpressionValue(horizontalDataChart2, "boardTypeChart");
                MaterialButton materialButton2 = ((QuiverInsightsBinding) this.activity.getBinding()).boardTypeDetails;
                Intrinsics.checkNotNullExpressionValue(materialButton2, "boardTypeDetails");
                this.activity.renderChart(horizontalDataChart2, materialButton2, ChartMetric.BOARD_TYPE, list);
                HorizontalDataChart horizontalDataChart3 = ((QuiverInsightsBinding) this.activity.getBinding()).totalDistanceChart;
                Intrinsics.checkNotNullExpressionValue(horizontalDataChart3, "totalDistanceChart");
                MaterialButton materialButton3 = ((QuiverInsightsBinding) this.activity.getBinding()).totalDistanceDetails;
                Intrinsics.checkNotNullExpressionValue(materialButton3, "totalDistanceDetails");
                this.activity.renderChart(horizontalDataChart3, materialButton3, ChartMetric.TOTAL_DISTANCE, list);
                HorizontalDataChart horizontalDataChart4 = ((QuiverInsightsBinding) this.activity.getBinding()).totalHeightChart;
                Intrinsics.checkNotNullExpressionValue(horizontalDataChart4, "totalHeightChart");
                MaterialButton materialButton4 = ((QuiverInsightsBinding) this.activity.getBinding()).totalHeightDetails;
                Intrinsics.checkNotNullExpressionValue(materialButton4, "totalHeightDetails");
                this.activity.renderChart(horizontalDataChart4, materialButton4, ChartMetric.TOTAL_HEIGHT, list);
                HorizontalDataChart horizontalDataChart5 = ((QuiverInsightsBinding) this.activity.getBinding()).maxHeightChart;
                Intrinsics.checkNotNullExpressionValue(horizontalDataChart5, "maxHeightChart");
                MaterialButton materialButton5 = ((QuiverInsightsBinding) this.activity.getBinding()).maxHeightDetails;
                Intrinsics.checkNotNullExpressionValue(materialButton5, "maxHeightDetails");
                this.activity.renderChart(horizontalDataChart5, materialButton5, ChartMetric.MAX_HEIGHT, list);
                HorizontalDataChart horizontalDataChart6 = ((QuiverInsightsBinding) this.activity.getBinding()).maxJumpDistanceChart;
                Intrinsics.checkNotNullExpressionValue(horizontalDataChart6, "maxJumpDistanceChart");
                MaterialButton materialButton6 = ((QuiverInsightsBinding) this.activity.getBinding()).maxJumpDistanceDetails;
                Intrinsics.checkNotNullExpressionValue(materialButton6, "maxJumpDistanceDetails");
                this.activity.renderChart(horizontalDataChart6, materialButton6, ChartMetric.MAX_JUMP_DISTANCE, list);
                HorizontalDataChart horizontalDataChart7 = ((QuiverInsightsBinding) this.activity.getBinding()).maxSpeed500mChart;
                Intrinsics.checkNotNullExpressionValue(horizontalDataChart7, "maxSpeed500mChart");
                MaterialButton materialButton7 = ((QuiverInsightsBinding) this.activity.getBinding()).maxSpeed500mDetails;
                Intrinsics.checkNotNullExpressionValue(materialButton7, "maxSpeed500mDetails");
                this.activity.renderChart(horizontalDataChart7, materialButton7, ChartMetric.MAX_SPEED_500M, list);
                return unit;
            case 4:
                applyProState((Boolean) obj);
                return unit;
            default:
                applyProState((Boolean) obj);
                return unit;
        }
    }

    /**
     * Every test compares bool with Boolean.TRUE through areEqual, so a null flag behaves exactly
     * like false in all branches.
     */
    public final void applyProState(Boolean bool) {
        switch (this.kind) {
            case 0:
                PanelBinding panelBinding = ((QuiverInsightsBinding) this.activity.getBinding()).unlockProBanner;
                Intrinsics.checkNotNullExpressionValue(panelBinding, "unlockProBanner");
                // A new holder is built around the same unlockProBanner binding on every call, so
                // no holder state carries over from earlier values.
                BannerViewHolder bannerViewHolder = new BannerViewHolder(panelBinding, this.activity);
                TextResource resource = new TextResource(R.string.quiver_insights_pro_banner_title);
                TextResource resource2 = new TextResource(R.string.quiver_insights_pro_banner_description);
                List emptyLists = CollectionsKt.emptyList();
                // The banner gets a title, a description and an empty list. Its last flag is true
                // only when bool is exactly TRUE; null gives false.
                bannerViewHolder.bindBanner(new ProBanner(resource, resource2, emptyLists, Intrinsics.areEqual(bool, Boolean.TRUE)));
                return;
            case 2:
                QuiverInsightsBinding quiverInsightsBinding = (QuiverInsightsBinding) this.activity.getBinding();
                // The spinner follows the flag: TRUE shows refreshing, while FALSE or null hides
                // it.
                quiverInsightsBinding.swipeRefresh.setRefreshing(Intrinsics.areEqual(bool, Boolean.TRUE));
                // Only the total duration chart's skeleton is touched, and only to hide it when
                // loading ends. Nothing here shows it again when loading starts.
                if (!Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    ((QuiverInsightsBinding) this.activity.getBinding()).totalDurationChartBars.setSkeletonVisible(false);
                    return;
                }
                return;
            case 4:
                QuiverInsightsViewModel quiverInsightsViewModel = (QuiverInsightsViewModel) this.activity.getViewModel();
                // For PRO users the filters are left as they are and only a debug line is logged.
                if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    quiverInsightsViewModel.getClass();
                    Timber.Forest.d("Filter state is allowed to anything when being PRO");
                } else {
                    // Without PRO only the default filters are allowed
                    boolean resetFilters = true;
                    // Filters count as default only when all three hold: the year is
                    // DateRange.DEFAULT, hasActiveFilters() is false and boardType is ALL. For
                    // example, a default year with no active filters but a single board type still
                    // triggers the reset.
                    if (Intrinsics.areEqual(quiverInsightsViewModel.selectedYear, DateRange.DEFAULT) && !quiverInsightsViewModel.hasActiveFilters() && quiverInsightsViewModel.boardType == BoardType.ALL) {
                        resetFilters = false;
                    }
                    if (resetFilters) {
                        // The fields are written directly, with no reload per field. A single
                        // reload or grouping change follows once all of them are set.
                        quiverInsightsViewModel.selectedYear = DateRange.DEFAULT;
                        quiverInsightsViewModel.modelType = QuiverModelType.KITE;
                        // These getClass() calls only dereference their objects and have no other
                        // effect.
                        quiverInsightsViewModel.kiteCatalog.getClass();
                        QuiverStatus.Companion.getClass();
                        quiverInsightsViewModel.statuses = QuiverStatuses.getNonDeletedStatuses();
                        quiverInsightsViewModel.sizeMin = null;
                        quiverInsightsViewModel.sizeMax = null;
                        quiverInsightsViewModel.boardType = BoardType.ALL;
                    }
                    // Exactly one of these runs in the non-PRO path. setGroupingType(KITE) runs
                    // when the grouping is not KITE, and the direct reload runs only when it
                    // already is.
                    if (quiverInsightsViewModel.groupingType != QuiverGroupingType.KITE) {
                        quiverInsightsViewModel.setGroupingType(QuiverGroupingType.KITE);
                    } else {
                        quiverInsightsViewModel.reload();
                    }
                }
                QuiverInsightsBinding quiverInsightsBinding2 = (QuiverInsightsBinding) this.activity.getBinding();
                // z is true for a non-PRO user, null included. It feeds the overlay lock, the
                // banner-root lock and the six PRO labels below.
                boolean z = !Intrinsics.areEqual(bool, Boolean.TRUE);
                quiverInsightsBinding2.proLock.setLocked(z);
                View view = ((QuiverInsightsBinding) this.activity.getBinding()).unlockProBanner.root;
                Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
                ViewUtils.setLocked(view, z);
                ((QuiverInsightsBinding) this.activity.getBinding()).boardTypePanel.setProLabelVisible(z);
                ((QuiverInsightsBinding) this.activity.getBinding()).totalDistancePanel.setProLabelVisible(z);
                ((QuiverInsightsBinding) this.activity.getBinding()).totalHeightPanel.setProLabelVisible(z);
                ((QuiverInsightsBinding) this.activity.getBinding()).maxHeightPanel.setProLabelVisible(z);
                ((QuiverInsightsBinding) this.activity.getBinding()).maxJumpPanel.setProLabelVisible(z);
                ((QuiverInsightsBinding) this.activity.getBinding()).maxSpeedPanel.setProLabelVisible(z);
                // Info buttons are wired only for PRO, with one InsightsInfoDialogAction per
                // panel. Kinds 0 to 5 match the switch in that class. Without PRO the handlers are
                // cleared with null, and the total duration panel is not touched in either case.
                if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    ((QuiverInsightsBinding) this.activity.getBinding()).boardTypePanel.setOnInfoClicked(new InsightsInfoDialogAction(this.activity, 0));
                    ((QuiverInsightsBinding) this.activity.getBinding()).totalDistancePanel.setOnInfoClicked(new InsightsInfoDialogAction(this.activity, 1));
                    ((QuiverInsightsBinding) this.activity.getBinding()).totalHeightPanel.setOnInfoClicked(new InsightsInfoDialogAction(this.activity, 2));
                    ((QuiverInsightsBinding) this.activity.getBinding()).maxHeightPanel.setOnInfoClicked(new InsightsInfoDialogAction(this.activity, 3));
                    ((QuiverInsightsBinding) this.activity.getBinding()).maxJumpPanel.setOnInfoClicked(new InsightsInfoDialogAction(this.activity, 4));
                    ((QuiverInsightsBinding) this.activity.getBinding()).maxSpeedPanel.setOnInfoClicked(new InsightsInfoDialogAction(this.activity, 5));
                } else {
                    ((QuiverInsightsBinding) this.activity.getBinding()).boardTypePanel.setOnInfoClicked(null);
                    ((QuiverInsightsBinding) this.activity.getBinding()).totalDistancePanel.setOnInfoClicked(null);
                    ((QuiverInsightsBinding) this.activity.getBinding()).totalHeightPanel.setOnInfoClicked(null);
                    ((QuiverInsightsBinding) this.activity.getBinding()).maxHeightPanel.setOnInfoClicked(null);
                    ((QuiverInsightsBinding) this.activity.getBinding()).maxJumpPanel.setOnInfoClicked(null);
                    ((QuiverInsightsBinding) this.activity.getBinding()).maxSpeedPanel.setOnInfoClicked(null);
                }
                // Each of the six locked charts and its details button is passed to the activity's
                // static helper together with the PRO flag. Total duration is again left out, as
                // with the labels and info buttons.
                HorizontalDataChart horizontalDataChart = ((QuiverInsightsBinding) this.activity.getBinding()).boardTypeChart;
                Intrinsics.checkNotNullExpressionValue(horizontalDataChart, "boardTypeChart");
                MaterialButton materialButton = ((QuiverInsightsBinding) this.activity.getBinding()).boardTypeDetails;
                Intrinsics.checkNotNullExpressionValue(materialButton, "boardTypeDetails");
                QuiverInsightsActivity.applyChartVisibility(horizontalDataChart, materialButton, ChartMetric.BOARD_TYPE, Intrinsics.areEqual(bool, Boolean.TRUE));
                HorizontalDataChart horizontalDataChart2 = ((QuiverInsightsBinding) this.activity.getBinding()).totalDistanceChart;
                Intrinsics.checkNotNullExpressionValue(horizontalDataChart2, "totalDistanceChart");
                MaterialButton materialButton2 = ((QuiverInsightsBinding) this.activity.getBinding()).totalDistanceDetails;
                Intrinsics.checkNotNullExpressionValue(materialButton2, "totalDistanceDetails");
                QuiverInsightsActivity.applyChartVisibility(horizontalDataChart2, materialButton2, ChartMetric.TOTAL_DISTANCE, Intrinsics.areEqual(bool, Boolean.TRUE));
                HorizontalDataChart horizontalDataChart3 = ((QuiverInsightsBinding) this.activity.getBinding()).totalHeightChart;
                Intrinsics.checkNotNullExpressionValue(horizontalDataChart3, "totalHeightChart");
                MaterialButton materialButton3 = ((QuiverInsightsBinding) this.activity.getBinding()).totalHeightDetails;
                Intrinsics.checkNotNullExpressionValue(materialButton3, "totalHeightDetails");
                QuiverInsightsActivity.applyChartVisibility(horizontalDataChart3, materialButton3, ChartMetric.TOTAL_HEIGHT, Intrinsics.areEqual(bool, Boolean.TRUE));
                HorizontalDataChart horizontalDataChart4 = ((QuiverInsightsBinding) this.activity.getBinding()).maxHeightChart;
                Intrinsics.checkNotNullExpressionValue(horizontalDataChart4, "maxHeightChart");
                MaterialButton materialButton4 = ((QuiverInsightsBinding) this.activity.getBinding()).maxHeightDetails;
                Intrinsics.checkNotNullExpressionValue(materialButton4, "maxHeightDetails");
                QuiverInsightsActivity.applyChartVisibility(horizontalDataChart4, materialButton4, ChartMetric.MAX_HEIGHT, Intrinsics.areEqual(bool, Boolean.TRUE));
                HorizontalDataChart horizontalDataChart5 = ((QuiverInsightsBinding) this.activity.getBinding()).maxJumpDistanceChart;
                Intrinsics.checkNotNullExpressionValue(horizontalDataChart5, "maxJumpDistanceChart");
                MaterialButton materialButton5 = ((QuiverInsightsBinding) this.activity.getBinding()).maxJumpDistanceDetails;
                Intrinsics.checkNotNullExpressionValue(materialButton5, "maxJumpDistanceDetails");
                QuiverInsightsActivity.applyChartVisibility(horizontalDataChart5, materialButton5, ChartMetric.MAX_JUMP_DISTANCE, Intrinsics.areEqual(bool, Boolean.TRUE));
                HorizontalDataChart horizontalDataChart6 = ((QuiverInsightsBinding) this.activity.getBinding()).maxSpeed500mChart;
                Intrinsics.checkNotNullExpressionValue(horizontalDataChart6, "maxSpeed500mChart");
                MaterialButton materialButton6 = ((QuiverInsightsBinding) this.activity.getBinding()).maxSpeed500mDetails;
                Intrinsics.checkNotNullExpressionValue(materialButton6, "maxSpeed500mDetails");
                QuiverInsightsActivity.applyChartVisibility(horizontalDataChart6, materialButton6, ChartMetric.MAX_SPEED_500M, Intrinsics.areEqual(bool, Boolean.TRUE));
                return;
            default:
                int i = QuiverInsightsActivity.NO_SELECTION;
                // Reached by any kind other than 0, 2 and 4, in practice negative kinds or those
                // above 4, because invoke handles 1 and 3 itself. The Boolean is ignored and only
                // the filter chips are refreshed.
                this.activity.updateFilterChips();
                return;
        }
    }
}
