/*
 * Card view showing a statistic header above a list of tricks; both the binding and the adapter
 * are public so callers can set the value and feed the list.
 */
package com.zalbevio.woo.feature.component.tricktionary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.zalbevio.woo.R
import app.binding.SessionStatisticsPartBinding as StatisticsPartBoxVerticalCardBinding
import app.trick.TrickAdapter

private const val DEFAULT_STYLE = 0

class TricktionaryView(
  context: Context,
  attrs: AttributeSet?
) : FrameLayout(context, attrs, DEFAULT_STYLE) {

  val binding: StatisticsPartBoxVerticalCardBinding
  val adapter: TrickAdapter

  init {
    // The layout is attached to this FrameLayout, and the header starts with a null value until a
    // caller sets one.
    binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_tricktionary, this, true)
    adapter = TrickAdapter(0)
    binding.statisticsPartView.apply {
      setLabel(R.string.session_tricks_landed_in_session)
      setIcon(R.drawable.ic_tricktionary)
      setValue(null)
      setIconTint(R.color.colorPrimary)
    }
    // The adapter is attached last, after the header is configured.
    binding.recyclerView.adapter = adapter
  }
}
