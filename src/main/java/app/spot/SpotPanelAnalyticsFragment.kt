package app.spot

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.binding.SessionChartsBinding
import app.chart.ChartPalette
import app.configuresession.callbacks.SheetOptionsProvider
import app.model2.Banner
import app.model2.ProBanner
import app.model2.TextResource
import app.model2.WooWorldsBanner
import app.quiver.chart.BarStyle
import app.quiver.chart.BarValue
import app.quiver.chart.HorizontalDataRow
import app.quiver.chart.LabelText
import app.ui.holder.BannerListener
import app.util.dp
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.component.charts.PieChart
import com.zalbevio.woo.feature.component.charts.horizontaldata.HorizontalDataChart
import com.zalbevio.woo.feature.map.spotpanel.SpotPanelViewModel
import com.zalbevio.woo.feature.map.spotpanel.analytics.SpotPanelAnalyticsViewModel
import com.zalbevio.woo.feature.prounlock.ProUnlockActivity
import legend.LegendItem
import kotlin.reflect.KClass

class SpotPanelAnalyticsFragment : HiltBaseFragment<SessionChartsBinding, SpotPanelAnalyticsViewModel>(), BannerListener {

    private val monthlyValues by lazy {
        SheetOptionsProvider.monthNames
    }
    val kiteSizeValues: List<Number> by lazy {
        SheetOptionsProvider.kiteSizeOptions
    }
    override fun getLayoutId(): Int =
        R.layout.fragment_sheet_spot_analytics

    override fun getViewModelClass(): KClass<SpotPanelAnalyticsViewModel> =
        SpotPanelAnalyticsViewModel::class

    override fun onViewSetup(savedInstanceState: Bundle?) {
        super.onViewSetup(savedInstanceState)

        val charts = binding

        charts.barHeader.setOnInfoClicked {
            WooWorldsDialog(requireContext())
                .setTitle(R.string.metric_avg_height)
                .setMessage(R.string.sheet_spot_analytics_avg_height_info)
                .setButtonsOk()
                .build()
        }

        charts.secondaryBarHeader.setOnInfoClicked {
            WooWorldsDialog(requireContext())
                .setTitle(R.string.metric_max_height)
                .setMessage(R.string.sheet_spot_analytics_max_height_info)
                .setButtonsOk()
                .build()
        }

        charts.radarHeader.setOnInfoClicked {
            WooWorldsDialog(requireContext())
                .setTitle(R.string.metric_height_distribution)
                .setMessage(R.string.sheet_spot_analytics_height_dist_info)
                .setButtonsOk()
                .build()
        }

        charts.horizontalBarHeader.setOnInfoClicked {
            WooWorldsDialog(requireContext())
                .setTitle(R.string.metric_height_by_month)
                .setMessage(R.string.sheet_spot_analytics_height_month_info)
                .setButtonsOk()
                .build()
        }

        charts.tertiaryHeader.setOnInfoClicked {
            WooWorldsDialog(requireContext())
                .setTitle(R.string.metric_max_height_size)
                .setMessage(R.string.sheet_spot_analytics_max_height_size_info)
                .setButtonsOk()
                .build()
        }

        charts.pieHeader.setOnInfoClicked {
            WooWorldsDialog(requireContext())
                .setTitle(R.string.metric_workout_types)
                .setMessage(R.string.sheet_spot_analytics_type_info)
                .setButtonsOk()
                .build()
        }

        charts.secondaryPieHeader.setOnInfoClicked {
            WooWorldsDialog(requireContext())
                .setTitle(R.string.metric_height_distribution)
                .setMessage(R.string.sheet_spot_analytics_type_height_info)
                .setButtonsOk()
                .build()
        }

        binding.monthlySessionsChart.run {
            setPadding(0, 0, 0, 0)
            setExtraOffsets(dp(24), dp(24), dp(20), 0f)

            setDrawGridBackground(false)

            // scaling can now only be done on x- and y-axis separately
            setPinchZoom(false)
            setScaleEnabled(false)

            setOnTouchListener(null)
            setDoubleTapToZoomEnabled(false)
            setHighlightPerDragEnabled(false)
            setHighlightPerTapEnabled(false)

            description.isEnabled = false

            setNoDataTextColor(ContextCompat.getColor(requireContext(), R.color.text_dark))

            with(xAxis) {
                this.isEnabled = true
                this.setDrawAxisLine(false)
                this.setDrawGridLines(false)
                this.setDrawLabels(true)
                this.position = XAxis.XAxisPosition.BOTTOM
                this.axisMinimum = 0.5f
                this.axisMaximum = 12.5f
                this.setLabelCount(12, false)
                // empty labels pad both ends of the month axis
                this.valueFormatter = IndexAxisValueFormatter(listOf("") + (monthlyValues + listOf("")))
                this.textSize = 12f
                this.textColor = ContextCompat.getColor(requireContext(), R.color.text_dark)
            }
            with(axisLeft) {
                this.isEnabled = true
                this.setDrawAxisLine(false)
                this.setDrawGridLines(true)
                this.gridColor = ContextCompat.getColor(requireContext(), R.color.chart_grid)
                this.setDrawLabels(false)
                this.setLabelCount(4, false)
                this.axisMinimum = 0f
            }
            axisRight.axisMinimum = 0f
            axisRight.isEnabled = false

            legend.isEnabled = false
        }

        binding.monthlyMaxHeightChart.run {
            setPadding(0, 0, 0, 0)
            setExtraOffsets(dp(24), dp(24), dp(20), 0f)

            setDrawGridBackground(false)

            // scaling can now only be done on x- and y-axis separately
            setPinchZoom(false)
            setScaleEnabled(false)

            setOnTouchListener(null)
            setDoubleTapToZoomEnabled(false)
            setHighlightPerDragEnabled(false)
            setHighlightPerTapEnabled(false)

            description.isEnabled = false

            setNoDataTextColor(ContextCompat.getColor(requireContext(), R.color.text_dark))

            with(xAxis) {
                this.isEnabled = true
                this.setDrawAxisLine(false)
                this.setDrawGridLines(false)
                this.setDrawLabels(true)
                this.position = XAxis.XAxisPosition.BOTTOM
                this.textSize = 12f
                this.textColor = ContextCompat.getColor(requireContext(), R.color.text_dark)
                this.setCenterAxisLabels(true)
                this.valueFormatter = IndexAxisValueFormatter(this@SpotPanelAnalyticsFragment.monthlyValues.reversed())
            }

            with(axisLeft) {
                this.isEnabled = false
                this.axisMinimum = 0f
            }
            with(axisRight) {
                this.isEnabled = true
                this.setDrawAxisLine(false)
                this.setDrawGridLines(true)
                this.gridColor = ContextCompat.getColor(requireContext(), R.color.chart_grid)
                this.setDrawLabels(true)
                this.setLabelCount(6, false)
                this.axisMinimum = 0f
                this.textSize = 12f
                this.textColor = ContextCompat.getColor(requireContext(), R.color.text_dark)
                this.valueFormatter = SpotLabelFormatter()
            }

            legend.isEnabled = false
        }

        charts.secondaryBarLegend.setItems(
            listOf(R.string.metric_max_height, R.string.sheet_spot_analytics_average_height).mapIndexed { index, d ->
                LegendItem(
                    color = ChartPalette.MaxHeight.get(index),
                    label = TextResource(d)
                )
            }
        )

        charts.directionChart.run {
            setPadding(0, 0, 0, 0)
            offsetTopAndBottom(0)
            offsetLeftAndRight(0)
            setNoDataTextColor(ContextCompat.getColor(requireContext(), R.color.text_dark))

            description.isEnabled = false
            webLineWidth = 1f
            webColor = ContextCompat.getColor(requireContext(), R.color.text_dark)
            webLineWidthInner = 1f
            webColorInner = ContextCompat.getColor(requireContext(), R.color.white)
            webAlpha = 10

            setDrawWeb(false)

            xAxis.apply {
                textSize = 9f
                textColor = Color.GREEN
                setDrawLabels(true)
                textColor = ContextCompat.getColor(requireContext(), R.color.text_dark)
            }

            yAxis.apply {
                textSize = 9f
                axisMinimum = 0f
                setDrawLabels(false)
            }

            legend.isEnabled = false

            setOnTouchListener(null)
            setHighlightPerTapEnabled(false)
        }

        val hrs = HeightRange.sorted()

        charts.radarLegend.setItems(hrs.map {
            LegendItem(
                color = it.color,
                label = TextResource(it.label)
            )
        })

        binding.jumpDistributionChart.run {
            setDrawGridBackground(false)

            // scaling can now only be done on x- and y-axis separately
            setPinchZoom(false)
            setScaleEnabled(false)

            setOnTouchListener(null)
            setDoubleTapToZoomEnabled(false)
            setHighlightPerDragEnabled(false)
            setHighlightPerTapEnabled(false)

            description.isEnabled = false

            setNoDataTextColor(ContextCompat.getColor(requireContext(), R.color.text_dark))

            with(xAxis) {
                this.isEnabled = true
                this.setDrawAxisLine(false)
                this.setDrawGridLines(false)
                this.setDrawLabels(true)
                this.position = XAxis.XAxisPosition.BOTTOM
                this.axisMinimum = 0f
                this.textSize = 12f
                this.textColor = ContextCompat.getColor(requireContext(), R.color.text_dark)
                this.setCenterAxisLabels(true)
                this.granularity = 1f
            }

            with(axisLeft) {
                this.isEnabled = false
                this.spaceBottom = 0f
            }
            with(axisRight) {
                this.isEnabled = true
                this.spaceBottom = 0f
                this.setDrawAxisLine(false)
                this.setDrawGridLines(true)
                this.gridColor = ContextCompat.getColor(requireContext(), R.color.chart_grid)
                this.setDrawLabels(false)
                this.setLabelCount(6, false)
                this.axisMinimum = 0f
            }

            legend.isEnabled = false
        }

        binding.tertiaryDataChart.run {
            type = BarStyle.FILLED
            skeletonVisible = false
        }

        charts.tertiaryLegend.setItems(kiteSizeValues.map {
            TextResource(it.toInt())
        }.mapIndexed { index, d ->
            LegendItem(
                color = ChartPalette.KiteSizes.get(index),
                label = d
            )
        })

        charts.primaryDataChart.skeletonVisible = false
        charts.secondaryDataChart.skeletonVisible = false
    }

    override fun observeViewModel() {
        (viewModelActivity.i() as SpotPanelViewModel).run {
            billingState.observe(viewLifecycleOwner) {
                val banners = it.semantics.banners

                binding.primaryDataChart.banners = banners
                binding.secondaryDataChart.banners = banners
                binding.tertiaryDataChart.banners = banners
            }

            loadingState.observe(viewLifecycleOwner) {
                binding.primaryDataChart.skeletonVisible = it.primary
                binding.secondaryDataChart.skeletonVisible = it.secondary
                binding.tertiaryDataChart.skeletonVisible = it.tertiary
            }

            toggleState.observe(viewLifecycleOwner) {
                binding.primaryDataChart.interactive = it.timeAndPlace.enabled && !it.upsell
                binding.secondaryDataChart.interactive = it.highestHeight.enabled && !it.upsell
                binding.tertiaryDataChart.interactive = it.highestHeight.enabled && !it.upsell
            }

            eventState.observe(viewLifecycleOwner) { event ->
                bindPieData(
                    pieChart = binding.pieChart,
                    horizontalChart = binding.primaryDataChart,
                    items = event?.types?.keys?.toList(),
                    total = event?.totalCount,
                    label = {
                        when (it) {
                            -1 -> getString(R.string.label_unknown)
                            else -> getString(SessionType.fromInt(it).labelRes)
                        }
                    },
                    value = { event?.types?.getValue(it)?.toFloat() ?: 0f },
                    palette = ChartPalette.WorkoutTypes
                )
            }

            statsState.observe(viewLifecycleOwner) { data ->
                binding.monthlySessionsChart.data = data
                binding.monthlySessionsChart.invalidate()
            }
        }
    }

    override fun onBannerSelected(banner: Banner) {
        when (banner) {
            is WooWorldsBanner -> Unit
            is ProBanner -> {
                context?.run {
                    startActivity(Intent(this, ProUnlockActivity::class.java))
                }
            }
            else -> Unit
        }
    }

    private companion object {
        fun <T : Any> bindPieData(
            pieChart: PieChart,
            horizontalChart: HorizontalDataChart,
            items: List<T>?,
            total: Int?,
            label: (T) -> String,
            value: (T) -> Number,
            palette: ChartPalette,
            extra: HorizontalDataRow? = null
        ) {
            val rows = items?.mapIndexed { index, t ->
                HorizontalDataRow(
                    labelText = LabelText(
                        TextResource(label(t)),
                        total?.takeIf { it != 0 }?.let { 100f * value(t).toFloat() / it }?.toInt()?.let { "$it%" }
                    ),
                    values = listOf(
                        BarValue(
                            label = null,
                            value = value(t).toFloat(),
                            color = palette.get(index)
                        )
                    )
                )
            }.orEmpty()

            // the extra row, when given, goes first
            val composed = listOfNotNull(extra) + rows

            pieChart.setRows(composed)
            horizontalChart.setRows(composed)

        }
    }

}
