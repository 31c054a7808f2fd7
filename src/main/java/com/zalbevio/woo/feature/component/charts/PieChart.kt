/*
 * Wraps an MPAndroidChart pie that is configured once as a static, non-interactive graphic with no
 * legend, description or tap highlight. setRows turns each row into one slice sized by the sum of
 * its values. On the first call it builds the data set, and on later calls it replaces the entries
 * and notifies the chart.
 */
package com.zalbevio.woo.feature.component.charts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.binding.PieChartBinding
import app.quiver.chart.HorizontalDataRow
import com.github.mikephil.charting.data.DataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.zalbevio.woo.R

class PieChart(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

	val binding: PieChartBinding =
			PieChartBinding.inflate(LayoutInflater.from(context), this, true)

	init {
		binding.chart.apply {
			setPadding(0, 0, 0, 0)
			setOnTouchListener(null)
			setHighlightPerTapEnabled(false)
			description.isEnabled = false
			setNoDataTextColor(ContextCompat.getColor(context, R.color.text_dark))
			legend.isEnabled = false
			transparentCircleRadius = 0f
		}
	}

	fun setRows(rows: List<HorizontalDataRow>) {
		// A row with a null sum becomes a zero slice. For example, sums of 3 and 1 give slices of
		// three quarters and one quarter.
		val entries = rows.map { row -> PieEntry(row.sumValues() ?: 0f, row.sumValues()) }

		if (binding.chart.data == null) {
			val set = PieDataSet(entries, "")
			set.setDrawValues(false)
			binding.chart.data = PieData(set)

		} else {
			(binding.chart.data.dataSet as PieDataSet).values = entries
			binding.chart.data.notifyDataChanged()
			binding.chart.notifyDataSetChanged()
		}

		// Colors are flattened across all rows' values, so they line up one-to-one with slices
		// only when each row has exactly one value. A row with three values adds three colors.
		val colorList = rows.map { row -> row.values?.map { ContextCompat.getColor(context, it.color) } ?: emptyList() }.flatten()

		// Keep the chart's default colors when no row defines any
		if (colorList.isNotEmpty()) {
			(binding.chart.data.dataSet as DataSet<*>).colors = colorList
		}

		binding.chart.invalidate()
	}

}
