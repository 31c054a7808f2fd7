/*
 * Stays square by passing its width measure spec as the height spec too, so its height always
 * follows the width the parent allows.
 */
package com.zalbevio.woo.feature.component

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class SquareView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
