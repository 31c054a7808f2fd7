/*
 * Lets chosen child views keep touches that a ScrollView would otherwise take over for scrolling.
 */
package com.zalbevio.woo.feature.component

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ScrollView

class InterceptableScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : ScrollView(context, attrs, 0) {
    val excludedViews = ArrayList<View>()

    /** The views that keep their touches, as the jump detail adds them. */
    val interceptedViews: ArrayList<View> get() = excludedViews

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (excludedViews.size > 0) {
            val x = ev.x.toInt()
            val y = ev.y.toInt()
            val bounds = Rect()
            excludedViews.forEach { v ->
                v.getHitRect(bounds)
                // The touch y is shifted by scrollY into content coordinates before the hit-rect
                // test, so a touch at y 100 with scrollY 300 is tested at 400. Returning false
                // leaves the event to the child.
                if (bounds.contains(x, this.scrollY + y)) {
                    return false
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
