/*
 * Grows its content to a percentage of the container's layout size. Each new percentage starts two
 * one-second animators from START_SIZE, one for height and one for width, and sends their updates
 * to SizeAnimatorListener with this view. The last percentage is remembered, so repeating the same
 * value does nothing.
 */
package com.zalbevio.woo.feature.component

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.zalbevio.woo.R
import app.binding.FrameImageBaseBinding
import app.ui.holder.SizeAnimatorListener

class ProgressHeightView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {
    val binding: FrameImageBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_progress_height, this, true)
    private var progressPercentage: Int? = null

    fun setProgressPercentage(progressPercentage: Int) {
        if (this.progressPercentage == null || this.progressPercentage != progressPercentage) {
            this.progressPercentage = progressPercentage

            // This is integer math on layout params and needs fixed pixel sizes on the container,
            // e.g. a 200px high container at 45% gives 200*45/100 = 90.
            val bellowSize = binding.container.layoutParams.height * progressPercentage / 100
            val widthSize = binding.container.layoutParams.width * progressPercentage / 100
            // Both animators always start from 0, not from the previous size, so each change
            // regrows from nothing.
            ValueAnimator.ofInt(START_SIZE, bellowSize).apply {
                duration = 1000
                addUpdateListener(SizeAnimatorListener(this@ProgressHeightView, 0))
                start()
            }

            ValueAnimator.ofInt(START_SIZE, widthSize).apply {
                duration = 1000
                addUpdateListener(SizeAnimatorListener(this@ProgressHeightView, 1))
                start()
            }

            binding.image.requestLayout()
        }
    }

    companion object {
        const val START_SIZE = 0
    }
}
