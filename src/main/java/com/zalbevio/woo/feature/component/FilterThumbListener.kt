package com.zalbevio.woo.feature.component

import com.zalbevio.woo.R
import io.apptik.widget.MultiSlider

/**
 * A thumb of the jumps filter moved: shows the chosen range, each end formatted by [format] (the value,
 * and whether it is the upper end), and tells the filter's listener.
 */
class FilterThumbListener(
    private val view: JumpsFilterView,
    private val format: Function2<Any?, Any?, Any?>
) : MultiSlider.OnThumbValueChangeListener {
    override fun onValueChanged(multiSlider: MultiSlider?, thumb: MultiSlider.Thumb?, thumbIndex: Int, value: Int) {
        val slider = view.binding.rangeSlider
        val (lower, upper) = when (thumbIndex) {
            0 -> value to slider.getThumb(1).value
            1 -> slider.getThumb(0).value to value
            else -> return
        }
        view.binding.valueText.text = view.context.getString(R.string.jumps_filter_value, format(lower, false), format(upper, true))
        view.notifyFilterChanged()
    }
}
