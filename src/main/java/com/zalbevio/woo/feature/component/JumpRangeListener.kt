package com.zalbevio.woo.feature.component

import com.zalbevio.woo.R
import io.apptik.widget.MultiSlider

/**
 * The jumps filter's range slider listener: when a thumb moves, the value text shows the range (each end formatted by
 * [format], whose flag tells the upper end) and the view reports its filter changed. (The slider case of the merged
 * holder app.diagnostics.DispatchTask, which stays out of the build with the library code merged into it.)
 */
class JumpRangeListener(
    private val view: JumpsFilterView,
    private val format: (Int, Boolean) -> Any?
) : MultiSlider.OnThumbValueChangeListener {

    constructor(kind: Int, view: JumpsFilterView, format: (Int, Boolean) -> Any?) : this(view, format)

    override fun onValueChanged(slider: MultiSlider?, thumb: MultiSlider.Thumb?, thumbIndex: Int, value: Int) {
        val binding = view.binding
        val (lower, upper) = when (thumbIndex) {
            0 -> value to binding.rangeSlider.getThumb(1).value
            1 -> binding.rangeSlider.getThumb(0).value to value
            else -> return
        }
        binding.valueText.text = view.context.getString(R.string.jumps_filter_value, format(lower, false), format(upper, true))
        view.notifyFilterChanged()
    }
}
