/*
 * Draws a horizontal row of bars whose widths come from LinearLayout weights: eight bars, a spacer
 * and an info area share one row. bindBar sets one bar's share and colour by position, and
 * resetBars sets every share to zero. setExpanded switches the info area between filling the
 * leftover space and wrapping its content.
 */
package app.quiver.chart

import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.DetailBaseBinding
import timber.log.Timber
import recycler.BaseHolder

class BarsViewHolder(
    @JvmField
    val binding: DetailBaseBinding
) : BaseHolder(binding.root) {
    /**
     * Zeroing first means a new holder shows no bars until bindBar gives them weight.
     */
    init {
        resetBars()
    }

    /**
     * All nine views, the spacer included, get weight 0; their colours stay as they were, because
     * a null colour skips the colour step.
     */
    fun resetBars() {
        updateBar(binding.barOne, 0f, null)
        updateBar(binding.barTwo, 0f, null)
        updateBar(binding.barThree, 0f, null)
        updateBar(binding.barFour, 0f, null)
        updateBar(binding.barFive, 0f, null)
        updateBar(binding.barSix, 0f, null)
        updateBar(binding.barSeven, 0f, null)
        updateBar(binding.barEight, 0f, null)
        updateBar(binding.barSpace, 0f, null)
    }

    /**
     * Width 0 with weight 1 makes the info area share the row with the weighted bars; wrap content
     * with weight 0 sizes it to its text.
     */
    fun setExpanded(expanded: Boolean) {
        val params = binding.infoLayout.layoutParams
        params as LinearLayout.LayoutParams
        if (expanded) {
            params.width = 0
            params.weight = 1f
        } else {
            params.width = LinearLayout.LayoutParams.WRAP_CONTENT
            params.weight = 0f
        }
    }

    /**
     * A null barValue zeroes the bar and leaves its colour. Positions outside 0 to 7 are only
     * logged.
     */
    fun bindBar(position: Int, barValue: BarValue?) {
        when (position) {
            0 -> updateBar(binding.barOne, barValue?.value, barValue?.color)
            1 -> updateBar(binding.barTwo, barValue?.value, barValue?.color)
            2 -> updateBar(binding.barThree, barValue?.value, barValue?.color)
            3 -> updateBar(binding.barFour, barValue?.value, barValue?.color)
            4 -> updateBar(binding.barFive, barValue?.value, barValue?.color)
            5 -> updateBar(binding.barSix, barValue?.value, barValue?.color)
            6 -> updateBar(binding.barSeven, barValue?.value, barValue?.color)
            7 -> updateBar(binding.barEight, barValue?.value, barValue?.color)
            else -> Timber.e("Unhandled bar position: $position")
        }
    }

    /**
     * The value is used directly as the weight, so a bar's width is relative to its siblings:
     * weights 1 and 3 split their space 25% and 75%. The layout params are assigned back so the
     * view picks up the change.
     */
    fun updateBar(view: View, value: Float?, @ColorRes colorRes: Int?) {
        val params = view.layoutParams
        params as LinearLayout.LayoutParams
        params.weight = value ?: 0f
        view.layoutParams = params
        if (colorRes != null) {
            view.setBackgroundColor(ContextCompat.getColor(itemView.context, colorRes))
        }
    }

    /* The chart adapter's names for the row's steps. */
    fun setLabelVisible(visible: Boolean) = setExpanded(visible)

    fun clearBars() = resetBars()

    fun bindSpace(view: View, weight: Float, @ColorRes colorRes: Int?) = updateBar(view, weight, colorRes)
}
