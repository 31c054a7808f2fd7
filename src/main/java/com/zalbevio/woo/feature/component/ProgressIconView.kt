/*
 * Shows an icon inside a progress view from view_progress_icon. init styles the progress view
 * once, with path removal, a stroke width from progress_icon_width and a gradient between the two
 * progress_icon colors. Callers then set the icon and the maximum, and set the value through the
 * static applyProgress.
 */
package com.zalbevio.woo.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.zalbevio.woo.R
import app.binding.ProgressImageBinding2

class ProgressIconView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {
    private val binding: ProgressImageBinding2 = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_progress_icon, this, true)

    init {
        binding.progressView.apply {
            setRemovePath(true)
            setProgressStrokeWidth(R.dimen.progress_icon_width)
            setProgressGradient(true)
            setProgressGradientStartColor(ContextCompat.getColor(context, R.color.progress_icon_start_color))
            setProgressGradientEndColor(ContextCompat.getColor(context, R.color.progress_icon_end_color))
        }
    }

    companion object {
        @JvmStatic
        fun applyProgress(view: ProgressIconView, value: Int?) {
            // A null value is drawn as 0, and the second argument is true only for positive
            // values, e.g. null gives (0, false) and 30 gives (30, true).
            view.binding.progressView.setProgressAnimated(value ?: 0, value != null && value > 0)
        }
    }

    fun setImageIcon(res: Int) {
        binding.imageView.setImageResource(res)
    }

    fun setMax(max: Int) {
        binding.progressView.setMax(max)
    }
}
