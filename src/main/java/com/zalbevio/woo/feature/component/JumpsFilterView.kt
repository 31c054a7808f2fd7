/*
 * Shows a range-slider filter for jumps with a title, an icon and a result count. setScoreMode
 * switches between score and height filtering and wires the slider's value listener.
 * notifyRangeChanged then works out whether the filter is active and reports the chosen range to
 * the SeekListener.
 */
package com.zalbevio.woo.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalbevio.woo.R
import app.binding.FilterSliderBindingBase
import com.zalbevio.woo.feature.component.JumpRangeListener as DispatchTask
import app.ui.holder.FilterLambda
import app.ui.holder.SeekListener
import io.apptik.widget.MultiSlider

class JumpsFilterView(context: Context, attrs: AttributeSet?)
    : FrameLayout(context, attrs, 0) {

    val binding: FilterSliderBindingBase = FilterSliderBindingBase.inflate(LayoutInflater.from(context), this, true)

    /**
     * Only one listener is kept and setListener replaces any earlier one. With none set,
     * notifyRangeChanged still updates filterActive.
     */
    private var listener: SeekListener? = null

    var filterActive = false

    /** Whether the filter is active, as the jumps screen reads it. */
    val model: Boolean get() = filterActive

    /** The binding of the filter panel, as the toolbar's filter action reads it. */
    @JvmField
    val filterBinding: FilterSliderBindingBase = binding

    /** The slider's scale as last set: the slider does not report it back. */
    private val scale = IntArray(2)

    private var MultiSlider.min: Int
        get() = scale[0]
        set(value) { setMin(value); scale[0] = value }

    private var MultiSlider.max: Int
        get() = scale[1]
        set(value) { setMax(value); scale[1] = value }

    /** Filters freestyle sessions by score, the others by height. */
    fun setFreestyle(freestyle: Boolean) = setScoreMode(freestyle)

    fun notifyFilterChanged() = notifyRangeChanged()

    /** Sets the thumbs back to the ends of the range, filtering by score or by height. */
    fun refresh(scoreMode: Boolean) = setScoreMode(scoreMode)

    fun setListener(listener: SeekListener) {
        this.listener = listener
    }

    fun setResultCount(results: Int) {
        // Only exactly 1 takes the singular string; 0 and 2 both use the plural.
        val resultText = context.getString(if (results == 1) R.string.general_x_jump else R.string.general_x_jumps, results)

        binding.countView.text = resultText
    }

    fun setMaximum(maximum: Int) {
        binding.rangeSlider.max = maximum
    }

    fun setMinimum(minimum: Int) {
        binding.rangeSlider.min = minimum
    }

    fun setScoreMode(scoreMode: Boolean) {
        @DrawableRes val iconRes: Int
        @StringRes val titleRes: Int

        if (scoreMode) {
            iconRes = R.drawable.ic_score_best
            titleRes = R.string.jumps_filter_score
        } else {
            iconRes = R.drawable.ic_stat_pop
            titleRes = R.string.jumps_filter_height
        }

        binding.iconView.setImageResource(iconRes)
        binding.titleView.setText(titleRes)

        val onChange = FilterLambda(scoreMode, this, 0)

        binding.rangeSlider.setOnThumbValueChangeListener(FilterThumbListener(this, onChange))
        // The index-0 and index-1 values are reset from the slider's current min and max, so
        // setMinimum and setMaximum must run first for the reset to cover the intended range.
        binding.rangeSlider.getThumb(0).setValue(binding.rangeSlider.min)
        binding.rangeSlider.getThumb(1).setValue(binding.rangeSlider.max)
    }

    fun notifyRangeChanged() {
        val min = binding.rangeSlider.min
        val max = binding.rangeSlider.max

        val min1 = binding.rangeSlider.getThumb(0).value
        val max1 = binding.rangeSlider.getThumb(1).value

        var filterChanged = false

        // The filter is inactive while both thumbs sit at the slider's ends
        val shouldDeactivate = min1 == min && max1 == max

        // filterChanged is true only on a transition. With range 0..100, moving from 0..100 to
        // 10..100 activates the filter, 10..100 to 20..100 changes nothing, and going back to
        // 0..100 deactivates it.
        when {
            filterActive && shouldDeactivate -> {
                filterActive = false
                filterChanged = true
            }
            filterActive.not() && shouldDeactivate.not() -> {
                filterActive = true
                filterChanged = true
            }
        }

        listener?.onProgressChanged(min1, filterChanged, max1)
    }

    companion object {
        const val defaultValue = 0
    }
}
