/*
 * Card view with a total-score header above a trick list, built like the tricktionary card but
 * with its own layout and TrickAdapter argument, and exposed for callers to fill.
 */
package com.zalbevio.woo.feature.component.tricktopfive

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.zalbevio.woo.R
import app.binding.StatisticsRecyclerBindingBase as StatisticsRecyclerBinding
import app.trick.TrickAdapter

private const val DEFAULT_STYLE = 0

class TopFiveTrickView(
  context: Context,
  attrs: AttributeSet?
) : FrameLayout(context, attrs, DEFAULT_STYLE) {

  val binding: StatisticsRecyclerBinding
  val adapter: TrickAdapter

  init {
    // Inflated into this FrameLayout; the statistic value stays null until a caller sets it, and
    // the adapter is attached last.
    binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_trick_top_five, this, true)
    adapter = TrickAdapter(1)
    binding.statisticView.apply {
      setLabel(R.string.stat_total_score)
      setIcon(R.drawable.ic_score_session)
      setValue(null)
      setIconTint(R.color.colorPrimary)
    }
    binding.recyclerView.adapter = adapter
  }
}
