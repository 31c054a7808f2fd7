package com.zalbevio.woo.feature.component.charts

import app.binding.PieChartBinding

/** The pie chart view's chart, under the name its code reads it by. */
internal val PieChartBinding.chart: com.github.mikephil.charting.charts.PieChart get() = pieChart

/* The chart header's views under the names its code reads them by (the layout's action and pro_label). */
internal val app.binding.IconPairRowBinding.action: android.widget.ImageView get() = leftImage
internal val app.binding.IconPairRowBinding.proLabel: android.widget.ImageView get() = rightImage
