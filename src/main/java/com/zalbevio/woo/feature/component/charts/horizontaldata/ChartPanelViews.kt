/*
 * Renames ChartPanelBinding's generic list, image, title and legend fields to the roles the
 * horizontal chart gives them, returning each field unchanged.
 */
package com.zalbevio.woo.feature.component.charts.horizontaldata

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ChartPanelBinding
import com.zalbevio.woo.feature.component.ExtendedImageView
import com.zalbevio.woo.feature.component.charts.legend.ChartLegendView

/* The horizontal chart's views under the names its code reads them by. */
internal val ChartPanelBinding.recyclerView: RecyclerView get() = list
internal val ChartPanelBinding.skeleton: ExtendedImageView get() = image
/**
 * The binding's title field serves as the chart's empty-state text.
 */
internal val ChartPanelBinding.empty: TextView get() = title
internal val ChartPanelBinding.legendLayout: ChartLegendView get() = legend
