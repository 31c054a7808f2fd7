package com.zalbevio.woo.feature.component.charts

import app.binding.PieChartBinding

/** The pie chart view's chart, under the name its code reads it by. */
internal val PieChartBinding.chart: com.github.mikephil.charting.charts.PieChart get() = pieChart
