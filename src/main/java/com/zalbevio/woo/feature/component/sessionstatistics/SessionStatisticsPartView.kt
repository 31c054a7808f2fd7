/*
 * Shows one statistic as an icon, a label and a value by writing into the three views of a layout
 * inflated as this frame's child; each setter writes straight into that binding, so the setters
 * can be called in any order after construction.
 */
package com.zalbevio.woo.feature.component.sessionstatistics

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.binding.ImageTextBindingBase
import com.zalbevio.woo.R

class SessionStatisticsPartView constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
    val binding: ImageTextBindingBase

    init {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_session_statistics_part,
                this,
                true
        )

    }

    fun setIcon(icon: Int) {
        binding.iconImage.setImageResource(icon)
    }

    fun setIconSize(size: Int) {
        // Changing the width and height alone does not lay the image out again, so requestLayout
        // is what makes the new square size take effect.
        binding.iconImage.layoutParams.width = size
        binding.iconImage.layoutParams.height = size
        binding.iconImage.requestLayout()
    }

    fun setIconTint(color: Int) {
        // color is a color resource id, resolved to a state list through the context rather than
        // used as a raw color value.
        binding.iconImage.imageTintList = ContextCompat.getColorStateList(context, color)
    }

    fun setLabel(label: String) {
        binding.titleText.text = label
    }

    fun setValue(value: String?) {
        binding.subtitleText.text = value
    }

    fun setLabel(labelStringResource: Int) {
        binding.titleText.setText(labelStringResource)
    }
}
