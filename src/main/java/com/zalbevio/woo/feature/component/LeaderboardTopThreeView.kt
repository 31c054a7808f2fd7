/*
 * Inflates view_leaderboard_top_three into itself on construction and does nothing more. The
 * binding is held only as a local inside init, and setListener accepts a ChartMarker with an empty
 * body.
 */
package com.zalbevio.woo.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.zalbevio.woo.R
import app.binding.BaseEmptyBinding
import app.ui.holder.ChartMarker

class LeaderboardTopThreeView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    init {
        val binding: BaseEmptyBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_leaderboard_top_three, this, true)
    }

    fun setListener(listener: ChartMarker) {
    }
}
