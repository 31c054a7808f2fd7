/*
 * Holds the metric and the sorted rows that the insights detail activity writes from its intent
 * and then observes.
 */
package com.zalbevio.woo.feature.quiver.insights.detail

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import app.quiver.chart.ChartMetric
import app.base.BaseViewModel

class QuiverInsightsDetailViewModel : BaseViewModel() {
    val type = MutableLiveData<ChartMetric?>()
    val rows = MutableLiveData<List<Parcelable>>()
}
