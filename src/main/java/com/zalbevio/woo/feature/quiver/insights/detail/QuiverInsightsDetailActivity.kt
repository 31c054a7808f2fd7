/*
 * Shows insight rows passed in the launching intent, sorted for the given chart metric. initViews
 * reads the rows and metric extras, finishes when the rows are absent, sorts them with
 * RowComparator and writes both into the view model's LiveData. observeData forwards each emitted
 * value to a fresh InsightsObserver. Whichever of the two runs first, LiveData hands the latest
 * value to an observer once the activity is active.
 */
package com.zalbevio.woo.feature.quiver.insights.detail

import achievement.ui.MultiTypeAdapter
import android.os.Bundle
import android.os.Parcelable
import base.DefaultBindActivity
import app.binding.ChartListBinding2 as ChartListBinding
import com.zalbevio.woo.feature.gallery.binding
import app.quiver.chart.ChartMetric
import app.insights.InsightsObserver
import app.quiver.chart.RowComparator
import com.zalbevio.woo.R
import timber.log.Timber
import kotlin.reflect.KClass

class QuiverInsightsDetailActivity : DefaultBindActivity<QuiverInsightsDetailViewModel>(24) {
    @JvmField
    val adapter = MultiTypeAdapter(5)

    override val layoutResId: Int
        get() = R.layout.activity_quiver_insights_detail

    override val viewModelType: KClass<QuiverInsightsDetailViewModel>
        get() = QuiverInsightsDetailViewModel::class

    override fun initViews(savedInstanceState: Bundle?) {
        toolbar?.setTitle(R.string.quiver_insights_title)
        binding<ChartListBinding>().recyclerView.adapter = adapter

        val rawRows: List<Parcelable>? = intent.getParcelableArrayListExtra<Parcelable>("rows")?.toList()
        val rawType = intent.getSerializableExtra("type") as? ChartMetric

        // Only a missing extra ends the screen; an empty list is still sorted and shown.
        if (rawRows == null) {
            Timber.d("Showing quiver insights details without row, finishing...")
            finish()
        } else {
            // The metric may be null here and is passed to the comparator as it is.
            val sortedRows: List<Parcelable> = rawRows.sortedWith(RowComparator(rawType, 1))
            with(viewModel) {
                type.value = rawType
                rows.value = sortedRows
            }
        }
    }

    override fun observeData() {
        with(viewModel) {
            type.observe(this@QuiverInsightsDetailActivity, ::handleType)
            rows.observe(this@QuiverInsightsDetailActivity, ::handleRows)
        }
    }

    private fun handleType(type: ChartMetric?) {
        InsightsObserver(this, 0).onChanged(type)
    }

    private fun handleRows(rows: List<Parcelable>) {
        InsightsObserver(this, 1).onChanged(rows)
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
