/*
 * Swipe-to-refresh layout whose progress spinner is colored with the app's primary color as soon
 * as it is constructed.
 */
package com.zalbevio.woo.feature.component

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.zalbevio.woo.R

class SwipeRefreshLayout(context: Context, attrs: AttributeSet?) :
    androidx.swiperefreshlayout.widget.SwipeRefreshLayout(context, attrs) {

    init {
        setColorSchemeColors(ContextCompat.getColor(context, R.color.colorPrimary))
    }
}
