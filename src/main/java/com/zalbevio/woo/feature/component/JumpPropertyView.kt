/*
 * Displays a labelled jump metric: a top title, a bottom value, an optional icon and an
 * improvement icon graded from the raw metric. The title may come from XML attribute 0. Values and
 * icons are pushed in by callers, and showImprovement maps a number to one of the improvement
 * drawables by thresholds.
 */
package com.zalbevio.woo.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import com.zalbevio.woo.R
import app.binding.ImageTextBaseBinding
import extensions.setGone
import extensions.setInvisible
import app.ui.holder.MetricType
import ui.attrs.AttrIds

class JumpPropertyView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    val binding: ImageTextBaseBinding

    init {
        val styleables = context.theme.obtainStyledAttributes(attrs, AttrIds.chipGroupAttrs, 0, 0)

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_jump_property, this, true)

        if (styleables.hasValue(0)) {
            setTitle(styleables.getString(0))
        }
        styleables.recycle()
    }

    fun showImprovement(type: MetricType, value: Float?) {
        // A null value hides the improvement icon and frees its space; any other value shows it.
        binding.improveIcon.setGone(value == null)

        value?.also {
            // Other metric types show the icon without changing its image.
            when (type) {
                MetricType.BOARD_ANGLE -> {
                    // Thresholds are checked in ascending order and the first true branch wins: 65
                    // picks too low, and 80 or above picks correct.
                    when {
                        it < 60 -> setIconResource(R.drawable.ic_improve_much_too_low)
                        it < 70 -> setIconResource(R.drawable.ic_improve_too_low)
                        it < 80 -> setIconResource(R.drawable.ic_improve_slightly_too_low)
                        else -> setIconResource(R.drawable.ic_improve_correct)
                    }
                }
                MetricType.TAKEOFF_SPEED -> {
                    // 12 m/s becomes 43.2 and falls in the slightly-too-low band; from 65 upward
                    // the deadly icon is chosen.
                    val speed = it * 3.6f // km/h

                    when {
                        speed < 25 -> setIconResource(R.drawable.ic_improve_much_too_low)
                        speed < 35 -> setIconResource(R.drawable.ic_improve_too_low)
                        speed < 45 -> setIconResource(R.drawable.ic_improve_slightly_too_low)
                        speed < 55 -> setIconResource(R.drawable.ic_improve_correct)
                        speed < 65 -> setIconResource(R.drawable.ic_improve_too_high)
                        else -> setIconResource(R.drawable.ic_improve_deadly)
                    }
                }
                else -> {}
            }
        }
    }

    /** The jump detail's name for [showImprovement]. */
    fun setMetric(type: MetricType, value: Float?) = showImprovement(type, value)

    fun setIconResource(@DrawableRes resId: Int) {
        binding.improveIcon.setImageResource(resId)
    }

    fun setTitle(title: String?) {
        binding.topLabel.text = title
    }

    fun setValue(value: String?) {
        binding.bottomLabel.text = value
    }

    /**
     * A bare null literal is ambiguous between the two setValue overloads and needs a typed null.
     */
    fun setValue(@StringRes value: Int?) {
        if (value == null) {
            binding.bottomLabel.text = null
        } else {
            binding.bottomLabel.setText(value)
        }
    }

    fun setIcon(@DrawableRes icon: Int?) {
        // Unlike the improvement icon, a null icon is made invisible but keeps its space in the
        // layout.
        binding.icon.setInvisible(icon == null)
        if (icon != null) {
            binding.icon.setImageResource(icon)
        }
    }
}
