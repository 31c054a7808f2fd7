/*
 * A compound view that inflates an icon, value and label layout into itself and offers setters
 * that write straight to those child views.
 */
package com.zalbevio.woo.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.zalbevio.woo.R
import app.binding.IconValueBaseBinding

class StatisticChipView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    val binding: IconValueBaseBinding = IconValueBaseBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    fun setValue(value: String?) {
        binding.value.text = value
    }

    fun setLabel(label: Int) {
        binding.label.setText(label)
    }

    fun setLabel(text: String) {
        binding.label.text = text
    }

    fun setIcon(iconRes: Int) {
        binding.icon.setImageResource(iconRes)
    }

    fun setIconTint(tintColor: Int) {
        // tintColor is a color resource id, not a color value, because it is resolved through
        // getColorStateList.
        binding.icon.imageTintList = ContextCompat.getColorStateList(context, tintColor)
    }

    fun setIconSize(iconSize: Int) {
        val iconView = binding.icon
        val iconViewLayoutParams = iconView.layoutParams
        // Width and height get the same pixel size, so the icon stays square; requestLayout makes
        // the new size take effect.
        iconViewLayoutParams.width = iconSize
        iconViewLayoutParams.height = iconSize
        iconView.requestLayout()
    }
}
