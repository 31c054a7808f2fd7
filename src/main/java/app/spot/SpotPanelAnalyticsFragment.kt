/*
 * Shows a spot's analytics as bar, radar, row and pie charts, filled from the spot panel's view
 * model. onViewSetup styles each chart once, wires the header info dialogs and fills the legends.
 * observeViewModel then follows the panel's loading and result states. Each result goes through
 * bindAnalytics, which turns the spot's monthly, directional, jump, kite-size, board and brand
 * figures into chart data, using the palettes, month names and height ranges that the legends use,
 * so colours and labels line up. Binding replaces only the data and two axis formatters, so the
 * axis ranges and month formatters set in onViewSetup still apply.
 */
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
import app.model2.SpotAnalytics
import app.model2.SpotAnalyticsJumpDistributionEntry
import app.model2.SpotAnalyticsWindDirection
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.RadarData
import com.github.mikephil.charting.data.RadarDataSet
import com.github.mikephil.charting.data.RadarEntry
import winddata.WindDirectionsHolder

/**
 * As a BannerListener, it opens the Pro unlock screen for a selected Pro banner; the layout and
 * view model class come from the two overrides below.
 */
class SpotPanelAnalyticsFragment : HiltBaseFragment<SessionChartsBinding, SpotPanelAnalyticsViewModel>(), BannerListener {

    /**
     * Month names shared by both month axes and the kite-size rows, so their order decides which
     * label each month number gets.
     */
    private val monthlyValues by lazy {
        SheetOptionsProvider.monthNames
    }
    /**
     * Kite sizes whose positions are the size groups: a size rounding to 7 or less takes index 0,
     * 8 takes index 1, and the legend and the bars both pick colour and label by that index.
     */
    val kiteSizeValues: List<Number> by lazy {
        SheetOptionsProvider.kiteSizeOptions
    }
    override fun getLayoutId(): Int =
        R.layout.fragment_sheet_spot_analytics

    override fun getViewModelClass(): KClass<SpotPanelAnalyticsViewModel> =
        SpotPanelAnalyticsViewModel::class

    /**
     * Styles every chart once; touch, zoom and highlighting are switched off, so the charts change
     * only when bindAnalytics sets new data.
     */
    override fun onViewSetup(savedInstanceState: Bundle?) {
        super.onViewSetup(savedInstanceState)

        val charts = binding

        // Each header's info button opens a dialog with that metric's title, its explanation and a
        // single OK button; the seven handlers differ only in the two strings.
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

        // Bar chart of sessions per month; the left axis draws only grid lines, with no labels,
        // and the right axis is off.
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
                // With the range 0.5 to 12.5 and month m plotted at x = m, each bar sits in the
                // middle of its slot; the leading empty label makes index m name month m, so x = 3
                // reads the third month name and x = 0 reads nothing.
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

        // Bars of the highest and average height per month, with the values labelled on the right
        // axis and the left axis off.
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
                // Reversed names match the x = 12 - month placement in bindAnalytics: with twelve
                // names, month 12 sits at x 0 and reads the last name, and month 1 sits at x 11
                // and reads the first.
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

        // Legend indices 0 and 1 are the palette indices bindAnalytics gives the maximum and
        // average height sets, so the legend's colours match the bars.
        charts.secondaryBarLegend.setItems(
            listOf(R.string.metric_max_height, R.string.sheet_spot_analytics_average_height).mapIndexed { index, d ->
                LegendItem(
                    ChartPalette.MaxHeight.get(index),
                    TextResource(d)
                )
            }
        )

        // Radar of sessions by wind direction; only the direction axis shows labels, and tap
        // highlighting is off.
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

            // With the minimum at 0, a direction with no sessions draws at the centre.
            yAxis.apply {
                textSize = 9f
                axisMinimum = 0f
                setDrawLabels(false)
            }

            legend.isEnabled = false

            setOnTouchListener(null)
            setHighlightPerTapEnabled(false)
        }

        // The sorted height ranges set the legend order; bindAnalytics sorts them the same way, so
        // legend entries and radar colours come from the same ranges.
        val hrs = HeightRange.sorted()

        charts.radarLegend.setItems(hrs.map {
            LegendItem(
                it.color,
                TextResource(it.label)
            )
        })

        // Bar chart of sessions at each jump distance, the spot's beside the average; the right
        // axis draws six grid lines without labels, and the left axis is off.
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
                // Granularity 1 keeps one label per whole x, and each x is the position of a
                // distance entry in bindAnalytics.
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

        // Filled bars for kite sizes by month; its skeleton stays hidden until the panel reports a
        // load.
        binding.tertiaryDataChart.run {
            setType(BarStyle.FILLED)
            setSkeletonVisible(false)
        }

        // One legend item per kite size, coloured by its index in the kite-size palette, the same
        // index bindAnalytics gives each bar's group.
        charts.tertiaryLegend.setItems(kiteSizeValues.map {
            TextResource(it.toInt())
        }.mapIndexed { index, d ->
            LegendItem(
                ChartPalette.KiteSizes.get(index),
                d
            )
        })

        // The pie row charts start without skeletons; showSkeletons switches all three data charts
        // on and off together.
        charts.primaryDataChart.setSkeletonVisible(false)
        charts.secondaryDataChart.setSkeletonVisible(false)
    }

    /**
     * Observes the activity's SpotPanelViewModel, not this fragment's own view model, so the tab
     * follows whichever spot the panel loads.
     */
    override fun observeViewModel() {
        (viewModelActivity.value as SpotPanelViewModel).run {
            // The panel's analytics load (toggleState) shows the charts' skeletons; what it loads (eventState) is the
            // spot's analytics with the average jump distribution of all spots
            toggleState.observe(viewLifecycleOwner) { loading -> showSkeletons(loading == true) }
            eventState.observe(viewLifecycleOwner) { result ->
                val pair = result as? Pair<*, *>
                // A result that is not a Pair binds as null analytics and no averages, which
                // empties every chart rather than leaving the previous spot's data.
                bindAnalytics(pair?.first as SpotAnalytics?, pair?.second as List<*>?)
            }
        }
    }

    /** While the panel loads the analytics, the data charts show their skeletons. */
    private fun showSkeletons(loading: Boolean) {
        binding.primaryDataChart.setSkeletonVisible(loading)
        binding.secondaryDataChart.setSkeletonVisible(loading)
        binding.tertiaryDataChart.setSkeletonVisible(loading)
    }

    /** The spot's analytics in the tab's charts, one chart for each of its figures (none when the spot has none). */
    private fun bindAnalytics(analytics: SpotAnalytics?, averageJumps: List<*>?) {
        val context = requireContext()
        fun color(res: Int) = ContextCompat.getColor(context, res)

        // Sessions by month: months 1 to 12 on the padded month axis
        val sessions = BarDataSet(analytics?.monthlySessions_.orEmpty().map {
            // Using the month as x puts month m's sessions in the m-th slot of the padded month
            // axis set up in onViewSetup.
            BarEntry(it.month.toFloat(), it.sessions.toFloat())
        }, getString(R.string.sheet_spot_analytics_monthly_sessions_title))
        sessions.setColor(color(ChartPalette.MaxHeight.get(0)))
        sessions.setDrawValues(false)
        binding.monthlySessionsChart.setData(BarData(sessions))
        binding.monthlySessionsChart.invalidate()

        // Highest and average height by month, the months from the bottom up as the axis labels them
        val heights = listOf(analytics?.maxHeights.orEmpty(), analytics?.averageHeights.orEmpty()).mapIndexed { index, list ->
            BarDataSet(list.map { BarEntry((12 - it.month).toFloat(), it.height) }, index.toString()).apply {
                setColor(color(ChartPalette.MaxHeight.get(index)))
                setDrawValues(false)
            }
        }
        binding.monthlyMaxHeightChart.setData(BarData(*heights.toTypedArray()))
        binding.monthlyMaxHeightChart.invalidate()

        // Sessions by wind direction and jump height: each direction at every second position of the radar, the
        // height ranges stacked (a range's outline holds the ranges below it), alternate directions in two sets
        val directions = analytics?.windDirections_.orEmpty()
        val ranges = HeightRange.sorted()
        // Ranges run from the highest down, so the largest cumulative outline is drawn first and
        // each smaller one lies on top of it; with fillAlpha 255 each band shows in its own
        // colour. Each range gives an even and an uneven set, so there are twice as many sets as
        // ranges.
        val radarSets = ranges.reversed().flatMap { range ->
            val data = WindDirectionData(range, directionValues(directions, ranges, range, 0), directionValues(directions, ranges, range, 1))
            // Each value's position in its list is its slot on the radar, two slots per direction.
            listOf(data.valuesEven, data.valuesUneven).map { values ->
                RadarDataSet(values.map { RadarEntry((it as Int).toFloat()) }, range.name).apply {
                    setColor(color(range.color))
                    fillColor = color(range.color)
                    setDrawFilled(true)
                    setDrawValues(false)
                    fillAlpha = 255
                }
            }
        }
        // The direction labels are built from the same direction list as the values, so label
        // slots and value slots follow the same order.
        binding.directionChart.xAxis.setValueFormatter(AxisLabelFormatter(WindDirectionsHolder(directions), 0))
        binding.directionChart.setData(RadarData(radarSets))
        binding.directionChart.invalidate()

        // The spot's jumps by distance beside the average of all spots, labelled by distance
        val spotJumps = analytics?.jumpDistributions.orEmpty()
        // The averages arrive untyped; filterIsInstance drops anything that is not a jump entry,
        // so a null list leaves the spot's set beside an empty one.
        val jumpSets = listOf(spotJumps, averageJumps.orEmpty().filterIsInstance<SpotAnalyticsJumpDistributionEntry>())
            .mapIndexed { index, list ->
                BarDataSet(list.mapIndexed { x, it -> BarEntry(x.toFloat(), it.sessions.toFloat()) }, index.toString()).apply {
                    setColor(color(ChartPalette.JumpDistribution.get(index)))
                    setDrawValues(false)
                }
            }
        // Labels are read through the spot's own entries; each bar's x is its position in its own
        // list, so the averages line up with those labels only when both lists hold the same
        // distances in the same order.
        binding.jumpDistributionChart.xAxis.setValueFormatter(WindLabelFormatter(spotJumps, 0))
        binding.jumpDistributionChart.setData(BarData(*jumpSets.toTypedArray()))
        binding.jumpDistributionChart.invalidate()

        // Kite sizes by month: a row for each month, a bar for each size group (7 m and smaller to 13 m and bigger)
        binding.tertiaryDataChart.setRows(analytics?.kiteSizes_.orEmpty().sortedBy { it.month }.map { month ->
            HorizontalDataRow(
                LabelText(TextResource(monthlyValues.getOrElse(month.month - 1) { month.month.toString() }), null),
                month.entries.map { entry ->
                    val group = (Math.round(entry.size) - 7).coerceIn(0, kiteSizeValues.size - 1)
                    // The group is the rounded size minus 7, clamped to the kite-size indices: a
                    // 6.4 m kite rounds to 6 and lands in group 0, and any size past the last
                    // index joins the last group. The same index picks the bar's label and colour,
                    // so the bars match the legend; a month beyond the names is labelled with its
                    // number.
                    BarValue(TextResource(kiteSizeValues[group].toInt()), entry.sessions.toFloat(), ChartPalette.KiteSizes.get(group))
                }
            )
        })

        // Board types and kite brands, each as a pie and its rows: the most ridden, one for each of the palette's
        // colours, with their shares of all the spot's sessions
        val boards = analytics?.boardTypes_.orEmpty()
        // The total sums every board type, while only the first palette-sized share is shown, so
        // the percentages shown may add up to less than 100 when items are cut.
        bindPieData(binding.pieChart, binding.primaryDataChart, boards.take(ChartPalette.BoardTypes.colors.size),
            boards.sumOf { it.sessions }, { it.label }, { it.sessions }, ChartPalette.BoardTypes)
        val brands = analytics?.kiteBrands_.orEmpty()
        bindPieData(binding.secondaryPieChart, binding.secondaryDataChart, brands.take(ChartPalette.KiteBrands.colors.size),
            brands.sumOf { it.sessions }, { it.label }, { it.sessions }, ChartPalette.KiteBrands)
    }

    /**
     * The sessions of [range] and the ranges below it for each direction at the radar's positions: [parity] 0 holds
     * the even directions, 1 the uneven ones, each at its own position, every other position empty.
     */
    private fun directionValues(directions: List<SpotAnalyticsWindDirection>, ranges: List<HeightRange>, range: HeightRange, parity: Int): List<Int> =
        directions.flatMapIndexed { index, direction ->
            val below = ranges.filter { it.index <= range.index }.map { it.index }
            // Counts the sessions of entries whose height index is in that set: with ranges 0, 1
            // and 2 and entries of 3, 5 and 2 sessions, range 1 gets 8 and range 2 gets 10.
            val count = direction.entries.filter { it.height in below }.sumOf { it.sessions }
            // Each direction gives two slots, its value and an empty one, so n directions fill 2n
            // slots; with directions A, B and C, parity 0 yields [a, 0, 0, 0, c, 0] and parity 1
            // yields [0, 0, b, 0, 0, 0].
            listOf(if (index % 2 == parity) count else 0, 0)
        }

    /**
     * Only a ProBanner acts, by opening the Pro unlock screen; every other banner is ignored.
     */
    override fun onBannerSelected(banner: Banner) {
        when (banner) {
            is WooWorldsBanner -> Unit
            is ProBanner -> {
                // The context is null once the fragment is detached, and then nothing starts.
                context?.run {
                    startActivity(Intent(this, ProUnlockActivity::class.java))
                }
            }
            else -> Unit
        }
    }

    private companion object {
        /**
         * Builds one row per item with its label, its percentage of total and a single bar
         * coloured by the item's palette index, then gives the same list to the pie and to the row
         * chart, so both show the same items in the same order.
         */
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
            // The percentage is truncated: 3 of 8 sessions is 37.5 and shows "37%"; a null or zero
            // total leaves the row without a percentage, and null items give no rows.
            val rows = items?.mapIndexed { index, t ->
                HorizontalDataRow(
                    LabelText(
                        TextResource(label(t)),
                        total?.takeIf { it != 0 }?.let { 100f * value(t).toFloat() / it }?.toInt()?.let { "$it%" }
                    ),
                    listOf(
                        BarValue(
                            null,
                            value(t).toFloat(),
                            palette.get(index)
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
