package com.zalbevio.woo.feature.quiver.insights

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.QuiverInsightsBinding
import app.quiver.chart.HorizontalDataRow
import app.quiver.chart.KiteListAdapter
import com.google.android.material.button.MaterialButton
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.WooSportsApplication
import com.zalbevio.woo.feature.component.SwipeRefreshLayout
import com.zalbevio.woo.feature.component.charts.ChartHeaderView
import com.zalbevio.woo.feature.component.charts.PieChart
import com.zalbevio.woo.feature.component.charts.horizontaldata.HorizontalDataChart
import com.zalbevio.woo.feature.component.filters.FiltersView
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup
import permissions.DistanceUnit
import permissions.MetricUnits

/* The insights screen's views under the names its code reads them by (activity_quiver_insights). */
internal val QuiverInsightsBinding.infoView: ChartHeaderView get() = header6
internal val QuiverInsightsBinding.boardTypeChart: HorizontalDataChart get() = chart1
internal val QuiverInsightsBinding.skeletonBoardType: MaterialButton get() = button1
internal val QuiverInsightsBinding.swipeRefresh: SwipeRefreshLayout get() = refreshLayout
internal val QuiverInsightsBinding.filtersView: FiltersView get() = filters
internal val QuiverInsightsBinding.groupingToggle: SegmentedButtonGroup get() = segmentedGroup
internal val QuiverInsightsBinding.durationChart: PieChart get() = pieChart

/** The year is picked from the filters row, whose first chip is the year. */
internal val QuiverInsightsBinding.yearLayout: QuiverInsightsBinding get() = this
internal val QuiverInsightsBinding.yearButton: View get() = filters

/** The pie chart's rows, under the name the insights screen sets them by. */
internal fun PieChart.setData(rows: List<HorizontalDataRow>) = setRows(rows)

/** The chart's adapter: the rows it shows. */
internal val HorizontalDataChart.adapter: RecyclerView.Adapter<*>
    get() = checkNotNull(findViewById<RecyclerView>(R.id.recycler_view).adapter)

/** Whether the chart shows its skeleton instead of its rows. */
internal var HorizontalDataChart.skeletonVisible: Boolean
    get() = findViewById<View>(R.id.skeleton).isVisible
    set(value) = setSkeletonVisible(value)

/** The chart's rows. */
@Suppress("UNCHECKED_CAST")
internal var HorizontalDataChart.rows: List<HorizontalDataRow>
    get() = (adapter as KiteListAdapter).items as List<HorizontalDataRow>
    set(value) = setRows(value)

/** The legend the chart shows with its skeleton; the chart keeps it to itself, so it reads back as none. */
internal var HorizontalDataChart.skeletonLegend: List<legend.LegendItem>?
    get() = null
    set(value) = setSkeletonLegend(value)

/** The units the user picked, for the charts' values. */
internal val QuiverInsightsActivity.unitFormatter: DistanceUnit
    get() = (application as? WooSportsApplication)?.config?.createUnitConverter() ?: MetricUnits()

/** Shows these filter chips in place of the earlier ones. */
internal fun FiltersView.replaceItems(items: List<app.model2.FilterItem>) = FiltersView.replaceItems(this, items)
