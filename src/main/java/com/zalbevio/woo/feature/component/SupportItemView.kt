/*
 * A row view that inflates a title, value and indicator layout, takes its starting title and value
 * from XML attributes, and shows the indicator only while a click action is set.
 */
package com.zalbevio.woo.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ui.attrs.AttrIds
import com.zalbevio.woo.R
import app.binding.IndicatorBaseBinding
import extensions.setGone

class SupportItemView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    val binding = DataBindingUtil.inflate<ViewDataBinding>(
        LayoutInflater.from(context), R.layout.view_support_item, this, true
    ) as IndicatorBaseBinding

    init {
        // Index 0 is the title and 1 the value; a missing value becomes an empty string, and
        // recycle frees the typed array once both are read.
        context.theme.obtainStyledAttributes(attrs, AttrIds.checkableAttrs, 0, 0).apply {
            if (hasValue(0)) {
                setTitle(getString(0))
            }
            if (hasValue(1)) {
                setValue(getString(1))
            } else {
                setValue("")
            }
            recycle()
        }
    }

    fun setValue(value: String?) {
        binding.value.text = value
    }

    fun setTitle(title: String?) {
        binding.title.text = title
    }

    /**
     * A non-null value is a string resource id; null clears the text.
     */
    fun setValue(value: Int?) {
        if (value == null) {
            binding.value.text = null
        } else {
            binding.value.setText(value)
        }
    }

    fun setAction(myAction: (() -> Unit)?) {
        // Null hides the indicator and removes the row's click listener.
        binding.indicator.setGone(myAction == null)
        binding.root.setOnClickListener(
            if (myAction == null) null else View.OnClickListener { myAction() }
        )
    }
}
