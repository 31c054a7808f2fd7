/*
 * Header row for a chart: the title goes into the lower text of an icon-pair row and the subtitle
 * into the upper text, with an optional info button and pro label. Initial texts come from the
 * ChartHeaderView XML attributes. bind later replaces both texts from a ChartMetric and its
 * Metric.
 */
package com.zalbevio.woo.feature.component.charts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import app.binding.IconPairRowBinding
import app.quiver.chart.ChartMetric
import com.zalbevio.woo.R
import com.zalbevio.woo.data.model.Metric
import extensions.setGone
import extensions.setVisible

class ChartHeaderView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

	companion object {
		const val DEFAULT_STYLE = 0
	}

	val binding: IconPairRowBinding =
			IconPairRowBinding.inflate(LayoutInflater.from(context), this, true)

	init {
		val attrs = context.theme.obtainStyledAttributes(attrs, R.styleable.ChartHeaderView, DEFAULT_STYLE, DEFAULT_STYLE)

		// Without a subtitle attribute the upper text is set to empty. A missing title attribute
		// leaves the inflated text unchanged.
		if (attrs.hasValue(R.styleable.ChartHeaderView_subtitle)) {
			setSubtitle(attrs.getString(R.styleable.ChartHeaderView_subtitle))

		} else {
			setSubtitle("")
		}

		if (attrs.hasValue(R.styleable.ChartHeaderView_title)) {
			setTitle(attrs.getString(R.styleable.ChartHeaderView_title))
		}

		attrs.recycle()
	}

	fun bind(type: ChartMetric, metric: Metric?) {
		setTitle(type.title)
		setSubtitle(type.getSubtitle(metric))
	}

	fun setOnInfoClicked(action: (() -> Unit)?) {
		binding.action.setOnClickListener { action?.invoke() }
		// Passing null hides the button instead of leaving a click target that does nothing.
		binding.action.setGone(action == null)
	}

	fun setProLabelVisible(visible: Boolean) {
		binding.proLabel.setVisible(visible)
	}

	fun setSubtitle(text: String?) {
		binding.topText.text = text
	}

	fun setTitle(text: String?) {
		binding.bottomText.text = text
	}

	/**
	 * Null clears the text; otherwise the TextView resolves the string resource.
	 */
	fun setSubtitle(@StringRes textRes: Int?) {
		if (textRes == null) {
			binding.topText.text = null
		} else {
			binding.topText.setText(textRes)
		}
	}

	fun setTitle(@StringRes textRes: Int?) {
		if (textRes == null) {
			binding.bottomText.text = null
		} else {
			binding.bottomText.setText(textRes)
		}
	}

}
