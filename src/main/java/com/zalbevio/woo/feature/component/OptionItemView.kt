/*
 * Shows a title and a value from view_option_item. Both can come from styled attributes, index 0
 * for the title and index 1 for the value, or be set later through the public setters.
 */
package com.zalbevio.woo.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.zalbevio.woo.R
import app.binding.TwoTextBinding
import ui.attrs.AttrIds

class OptionItemView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {
    private val binding: TwoTextBinding

    init {
        val arr = context.theme.obtainStyledAttributes(attrs, AttrIds.ratingAttrs, 0, 0)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_option_item, this, true)

        if (arr.hasValue(0)) {
            setTitle(arr.getString(0))
        }
        // A missing value attribute still sets an empty string, so the subtitle starts empty
        // instead of keeping the layout's text.
        if (arr.hasValue(1)) {
            setValue(arr.getString(1))
        } else {
            setValue("")
        }
        arr.recycle()
    }

    fun setTitle(title: String?) {
        binding.titleView.setText(title)
    }

    fun setValue(value: String?) {
        binding.subtitleView.setText(value)
    }

    /**
     * Non-null values go to the view's setText(Int) overload, which on a TextView takes a string
     * resource id rather than a number to display.
     */
    fun setValue(value: Int?) {
        if (value == null) {
            // The cast selects the CharSequence overload, so null clears the text instead of being
            // read as a resource id.
            binding.subtitleView.setText(null as CharSequence?)
        } else {
            binding.subtitleView.setText(value)
        }
    }
}
