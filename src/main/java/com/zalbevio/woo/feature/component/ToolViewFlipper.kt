package com.zalbevio.woo.feature.component

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper
import ui.attrs.AttrIds

class ToolViewFlipper(context: Context, attrs: AttributeSet) :
    ViewFlipper(context, attrs) {

    val initialChild: Int

    init {
        // Read out the inflation parameters.
        val ta = context.theme.obtainStyledAttributes(
            attrs, AttrIds.fabAttrs, 0, 0
        )
        try {

            initialChild = ta.getInteger(0, 0)

        } finally {
            ta.recycle()
        }
    }

    public override fun onFinishInflate() {
        super.onFinishInflate()

        // Assign initial display child as set in the layout file, but not to exceed the
        // total number of children minus one.

        displayedChild = initialChild % childCount
    }
}
