package app.spot

import android.app.AlertDialog
import android.content.Context
import androidx.annotation.StringRes
import app.binding.SessionChartsBinding
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.HorizontalBarChart
import com.github.mikephil.charting.charts.RadarChart

/** A message dialog built step by step: a title, a message and an OK button; [build] shows it. */
class WooWorldsDialog(context: Context) {
    private val builder = AlertDialog.Builder(context)

    fun setTitle(@StringRes title: Int) = apply { builder.setTitle(title) }

    fun setMessage(@StringRes message: Int) = apply { builder.setMessage(message) }

    fun setButtonsOk() = apply { builder.setPositiveButton(android.R.string.ok, null) }

    fun build(): AlertDialog = builder.show()
}

/* The analytics tab's charts under the names its code reads them by. */
internal val SessionChartsBinding.monthlySessionsChart: BarChart get() = barChart
internal val SessionChartsBinding.monthlyMaxHeightChart: HorizontalBarChart get() = secondaryBarChart
internal val SessionChartsBinding.directionChart: RadarChart get() = radarChart
internal val SessionChartsBinding.jumpDistributionChart: HorizontalBarChart get() = horizontalBarChart
