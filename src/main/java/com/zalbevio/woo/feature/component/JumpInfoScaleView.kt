/*
 * Shows an icon with two text lines from view_jump_info_scale. The values are seeded from XML
 * attributes and can be changed later through its three setters.
 */
package com.zalbevio.woo.feature.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.zalbevio.woo.R
import app.binding.ImageTextsBinding
import ui.attrs.AttrIds

class JumpInfoScaleView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    val binding: ImageTextsBinding

    init {
        // Styleables are read before inflation, but the setters run only after binding is
        // assigned, because each one writes into a bound view.
        val styleables = context.theme.obtainStyledAttributes(attrs, AttrIds.switchAttrs, 0, 0)

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_jump_info_scale, this, true)

        // A missing attribute sets null explicitly, so any icon or text built into the layout is
        // cleared.
        if (styleables.hasValue(1)) {
            setIcon(styleables.getDrawable(1))
        } else {
            setIcon(null)
        }

        if (styleables.hasValue(2)) {
            setTakeoffSpeed(styleables.getString(2))
        } else {
            setTakeoffSpeed(null)
        }

        if (styleables.hasValue(0)) {
            setBoardAngle(styleables.getString(0))
        } else {
            setBoardAngle(null)
        }

        styleables.recycle()
    }

    /**
     * Sets the title line, which attribute index 0 seeds at construction.
     */
    fun setBoardAngle(maxHeightText: String?) {
        binding.titleView.text = maxHeightText
    }

    fun setIcon(drawable: Drawable?) {
        binding.iconView.setImageDrawable(drawable)
    }

    fun setTakeoffSpeed(text: String?) {
        binding.detailView.text = text
    }
}
