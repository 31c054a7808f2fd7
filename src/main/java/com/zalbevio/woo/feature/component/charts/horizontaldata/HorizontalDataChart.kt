/*
 * Horizontal bar chart panel that switches between a skeleton placeholder and real content: bars
 * listed through KiteListAdapter, an empty view when there are no rows, and a legend.
 * setSkeletonVisible and setRows both redraw through updateViews. setLegend and setSkeletonLegend
 * only store state that shows on the next redraw, and setType stores the style and swaps the
 * skeleton image. Call setType before setRows, because the bar style is copied into the adapter
 * there.
 */
package com.zalbevio.woo.feature.component.charts.horizontaldata

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.binding.ChartPanelBinding
import app.quiver.chart.BarStyle
import app.quiver.chart.HorizontalDataRow
import app.quiver.chart.KiteListAdapter
import legend.LegendItem
import com.zalbevio.woo.R
import extensions.setGone
import extensions.setVisible

class HorizontalDataChart(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
	private val binding: ChartPanelBinding =
			ChartPanelBinding.inflate(LayoutInflater.from(context), this, true)

	private val adapter = KiteListAdapter()
	private var legend: List<LegendItem>? = null
	private var skeletonLegend: List<LegendItem>? = null
	private var type: BarStyle = BarStyle.DEFAULT
	/**
	 * Starts true, so the panel shows the placeholder until told otherwise.
	 */
	private var skeletonVisible = true

	init {
		binding.recyclerView.adapter = adapter
	}

	private fun updateViews() {
		if (skeletonVisible) {
			binding.skeleton.setVisible(true)
			binding.empty.setGone(true)
			binding.recyclerView.setGone(true)
			binding.legendLayout.setItems(skeletonLegend)
			binding.legendLayout.setGone(skeletonLegend == null || skeletonLegend.isNullOrEmpty())

		} else {
			binding.skeleton.setGone(true)
			binding.empty.setVisible(adapter.itemCount == 0)
			binding.recyclerView.setGone(adapter.itemCount == 0)
			binding.legendLayout.setItems(legend)
			binding.legendLayout.setGone(legend == null || legend.isNullOrEmpty())
		}
	}

	fun setRows(rows: List<HorizontalDataRow>) {
		adapter.items.clear()
		adapter.items.addAll(rows)
		// The largest row sum, with null sums counted as zero. For example, sums of 4, null and 10
		// give 10, and an empty list gives null.
		adapter.maxValue = rows.maxOfOrNull { it.sumValues() ?: 0f }
		adapter.viewConfig = type
		adapter.buildItems()
		updateViews()
	}

	fun setLegend(legend: List<LegendItem>?) {
		this.legend = legend
	}

	fun setSkeletonLegend(legend: List<LegendItem>?) {
		this.skeletonLegend = legend
	}

	fun setSkeletonVisible(visible: Boolean) {
		skeletonVisible = visible
		updateViews()
	}

	fun setType(type: BarStyle) {
		this.type = type
		binding.skeleton.setImageDrawable(ContextCompat.getDrawable(context, if (type == BarStyle.DEFAULT) R.drawable.chart_skeleton_horizontal else R.drawable.chart_skeleton_horizontal_filled))
	}
}
