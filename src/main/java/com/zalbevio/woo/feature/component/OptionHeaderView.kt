/*
 * Inflates view_option_header and sets its single text from index 0 of AttrIds.toolbarAttrs when
 * the XML supplies it. setTitle is private, so the title can only come from XML.
 */
package com.zalbevio.woo.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.zalbevio.woo.R
import app.binding.SingleTextBinding
import ui.attrs.AttrIds

class OptionHeaderView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {
    private val binding: SingleTextBinding

    init {
        val arr = context.theme.obtainStyledAttributes(attrs, AttrIds.toolbarAttrs, 0, 0)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_option_header, this, true)

        // Without the attribute, the text view keeps whatever text the layout gives it.
        if (arr.hasValue(0)) {
            setTitle(arr.getString(0))
        }
        arr.recycle()
    }

    private fun setTitle(title: String?) {
        binding.textView.setText(title)
    }
}
