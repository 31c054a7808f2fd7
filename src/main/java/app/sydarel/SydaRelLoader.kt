/*
 * Parses an air's qh data and jump graph through the repository and draws them as two line series.
 * A ParseStatus result shows the empty-chart message and stops, and any result that isn't Points
 * stops without a message. All chart work runs on the main thread, ending with a selection
 * listener bound to the points and a replayed animation.
 */
package app.sydarel

import androidx.core.content.ContextCompat
import app.jumps.ParseStatus
import app.jumps.Points
import app.model2.AirListItem
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.utils.Utils
import com.zalbevio.woo.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class SydaRelLoader(private val air: AirListItem?, private val fragment: JumpsDetailFragment) {
    suspend fun load() {
        Timber.d("Loading chart for air: ${air?.id}")
        val air = air?.air
        val chart = fragment.binding.sydaRel
        val viewModel = fragment.viewModel
        val result = viewModel.repository.parse(air?.qhData, air?.jumpGraph)
        if (result is ParseStatus) {
            withContext(Dispatchers.Main) {
                EmptyChartMessageJob(fragment).invoke()
            }
            return
        } else if (result !is Points) {
            return
        }

        withContext(Dispatchers.Main) {
            ClearChartMessageJob(fragment).invoke()
        }

        // Each qh sample's x is its time in seconds shifted back by 2.5, so with a 25 ms interval
        // sample 100 lands at 100 * 25 / 1000 - 2.5 = 0.
        val qhValues = result.qhs
            .mapIndexed { i, item -> Entry((i * result.interval.millis) / 1_000F - 2.5F, item.height) }

        // This is the index of the first qh entry with x > 0, or -1 when there is none. The legacy
        // series starts at this index times 0.025 minus 0.1 and steps 0.1 per sample, so index 101
        // puts its first point at 2.425.
        val firstPositiveX = qhValues
            .indexOfFirst { it.x > 0f }

        // Legacy samples are aligned relative to the first qh sample past zero
        val jumpValues = air?.jumpGraph
            ?.mapIndexed { i, item -> Entry(firstPositiveX * .025f - .1f + i * .1f, item) } ?: emptyList()

        withContext(Dispatchers.Main) {
            EmptyChartVisibilityJob(fragment, qhValues).invoke()
        }

        withContext(Dispatchers.Main) {
        // The first load creates both data sets, and later loads reuse them, so the qh series must
        // stay at index 0 and the legacy series at index 1.
        if (chart.data == null) {
            val qhDataSet = LineDataSet(qhValues, "Jump Graph")
            qhDataSet.setDrawValues(false)
            qhDataSet.lineWidth = 2f
            qhDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
            qhDataSet.color = ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimary)
            qhDataSet.setDrawFilled(true)
            qhDataSet.fillDrawable = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bg_chart_gradient)
            qhDataSet.setDrawCircles(false)
            qhDataSet.setDrawHorizontalHighlightIndicator(false)
            qhDataSet.highlightLineWidth = Utils.convertDpToPixel(1f)
            qhDataSet.highLightColor = ContextCompat.getColor(fragment.requireContext(), R.color.chart_primary_6)

            val qhJump = LineDataSet(jumpValues, "Legacy Graph")
            qhJump.setDrawValues(false)
            qhJump.lineWidth = 1f
            qhJump.mode = LineDataSet.Mode.CUBIC_BEZIER
            qhJump.color = ContextCompat.getColor(fragment.requireContext(), R.color.status_red)
            qhJump.setDrawCircles(false)
            qhJump.isHighlightEnabled = false

            val data = LineData()
            data.addDataSet(qhDataSet)

            data.addDataSet(qhJump)
            chart.data = data

        } else {
            val set1 = chart.data.getDataSetByIndex(0) as LineDataSet
            set1.setDrawCircles(false)
            // The values are replaced in place, so the two notify calls are needed for the chart
            // to recompute its ranges and redraw.
            set1.values = qhValues
            (chart.data.getDataSetByIndex(1) as LineDataSet).values = jumpValues

            chart.data.notifyDataChanged()
            chart.notifyDataSetChanged()
        }

        chart.setOnChartValueSelectedListener(SydaRelListener(fragment, result))
        }

        withContext(Dispatchers.Main) {
            ReplayChartAnimationJob(fragment, result).invoke()
        }
    }

}
