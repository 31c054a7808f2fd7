/*
 * Shows a chart legend as a list laid out by a flexbox manager, so entries wrap into rows and each
 * row is centred. The view owns its adapter, passes items and a colour palette straight to it, and
 * forces a full rebind when the palette changes.
 */
package com.zalbevio.woo.feature.component.charts.legend

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.chart.ChartPalette
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import databinding.ChartLegendBinding
import legend.LegendAdapter

class ChartLegendView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

  private val adapter: LegendAdapter

  init {
    val binding = ChartLegendBinding.inflate(
      LayoutInflater.from(context),
      this,
      true
    )
    adapter = LegendAdapter(1)

    val layoutManager = FlexboxLayoutManager(context).apply {
      justifyContent = JustifyContent.CENTER
    }

    binding.recyclerView.apply {
      this.layoutManager = layoutManager
      adapter = this@ChartLegendView.adapter
    }
  }

  fun setItems(items: List<Any>?) {
    adapter.setItems(items)
  }

  fun setOverrideColors(colors: ChartPalette) {
    adapter.overrideColors = colors
    // The full refresh rebinds every visible row so that each one picks up the new palette.
    adapter.notifyDataSetChanged()
  }
}
