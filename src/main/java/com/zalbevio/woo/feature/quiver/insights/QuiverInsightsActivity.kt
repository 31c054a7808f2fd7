/*
 * Restores the saved insight filters into the view model, then renders seven metric charts from
 * the view model's loaded data. setupViews first sets every filter to its default, then overrides
 * each one with its stored preference, and then starts the first reload. The filter chips and the
 * year button open pickers through onFilterSelected. A pick comes back through onItemClick, which
 * changes the view model field, saves it, recomputes reset visibility and reloads. The observers
 * redraw the charts on each loadingState emission and redraw the chips when preferences or reset
 * visibility change.
 */
package com.zalbevio.woo.feature.quiver.insights

import android.content.Intent
import android.os.Bundle
import app.ui.holder.BannerListener
import app.quiver.chart.BarStyle
import app.quiver.chart.ChartMetric
import app.quiver.insights.InsightsDetailClickListener
import com.google.android.material.button.MaterialButton
import com.google.gson.reflect.TypeToken
import com.zalbevio.woo.R
import com.zalbevio.woo.data.model.BoardType
import com.zalbevio.woo.data.model.enums.QuiverGroupingType
import com.zalbevio.woo.data.model.enums.QuiverModelType
import com.zalbevio.woo.data.model.enums.QuiverStatus
import com.zalbevio.woo.feature.component.charts.horizontaldata.HorizontalDataChart
import com.zalbevio.woo.feature.prounlock.ProUnlockActivity
import app.binding.QuiverInsightsBinding as ActivityQuiverInsightsBinding
import app.dialogs.QuiverFilterListener
import app.dialogs.QuiverInsightsFilterDialog
import filter.FilterClickCallback
import app.model2.Banner
import app.model2.DateRange
import app.model2.DescriptionItem
import app.model2.FilterItem
import app.model2.ListItemModel
import app.model2.ProBanner
import app.model2.TextResource
import app.model2.WooWorldsBanner
import select.ui.ItemClickCallback
import select.ui.SelectEnumDialog
import app.quiver3.QuiverStatuses
import timber.log.Timber
import app.woo.base.WooBaseActivity
import views.ViewUtils

/**
 * Screen showing the quiver insight charts, filtered by year, quiver models and board type.
 */
class QuiverInsightsActivity :
    WooBaseActivity<ActivityQuiverInsightsBinding, QuiverInsightsViewModel>(),
    FilterClickCallback,
    ItemClickCallback,
    QuiverFilterListener,
    BannerListener {

    /**
     * Kept so that a repeated chip tap dismisses the earlier year dialog before a new one is
     * built, and so that onItemClick can close it after a pick.
     */
    private var yearPicker: SelectEnumDialog? = null
    /**
     * The model-type sheet; onFilterSelected dismisses the dialog of any earlier sheet before
     * replacing it.
     */
    @JvmField
    var modelTypeSheet: QuiverInsightsFilterDialog? = null
    private var boardTypePicker: SelectEnumDialog? = null

    override val layoutResId: Int = R.layout.activity_quiver_insights

    override val viewModelType = QuiverInsightsViewModel::class

    override fun setupViews(savedInstanceState: Bundle?) {
        toolbar?.setTitle(R.string.quiver_insights_title)
        binding.infoView.setOnInfoClicked { showInsightsInfoDialog() }

        // The legend and skeleton legend come from ChartMetric.BOARD_TYPE, the same metric that
        // renderChart later uses for this chart.
        binding.boardTypeChart.setType(BarStyle.FILLED)
        val skeletonMetric = ChartMetric.BOARD_TYPE
        binding.boardTypeChart.skeletonLegend = skeletonMetric.skeletonLegend
        binding.boardTypeChart.setLegend(skeletonMetric.legend)

        binding.swipeRefresh.setOnRefreshListener { (viewModel as QuiverInsightsViewModel).reload() }
        // Passes the current selectedYear through onFilterSelected, so the button opens the same
        // year picker as the year chip.
        binding.yearLayout.yearButton.setOnClickListener {
            onFilterSelected((viewModel as QuiverInsightsViewModel).selectedYear)
        }

        binding.filtersView.setListener(this)
        // The chips are built here from the view model's current fields; they are rebuilt whenever
        // resetVisible or preferenceChanges emits.
        updateFilterChips()

        val viewModel = viewModel as QuiverInsightsViewModel
        // The defaults are written first so that each restore below can fall back to them with the
        // elvis operator, and so that a reused view model drops its earlier values.
        viewModel.selectedYear = DateRange.CURRENT
        viewModel.modelType = QuiverModelType.KITE
        viewModel.statuses = QuiverStatuses.getNonDeletedStatuses()
        viewModel.sizeMin = null
        viewModel.sizeMax = null
        viewModel.boardType = BoardType.ALL
        // A saved year is kept only if the catalog still lists it. For example, if 2019 was saved
        // and getYears no longer offers it, firstOrNull gives null and the year stays CURRENT.
        val savedYear = viewModel.preferenceRepository.getNullableInt("quiver_insights_filter_year")
        val year = viewModel.kiteCatalog.getYears().firstOrNull { it.year == savedYear }
        // The grouping comes from the groupingType property of the preference repository, not from
        // the JSON key that setGroupingType also writes.
        viewModel.groupingType = viewModel.preferenceRepository.groupingType
        viewModel.selectedYear = year ?: viewModel.selectedYear

        // The model type is stored as Gson JSON; a missing key keeps KITE.
        viewModel.modelType = viewModel.preferenceRepository.getString("quiver_insights_filter_model_type")
            ?.let { viewModel.preferenceRepository.gson.fromJson(it, QuiverModelType::class.java) }
                ?: viewModel.modelType

        // The statuses are stored as a JSON list. Null entries are dropped, and an AssertionError,
        // a null result or an empty list falls back to the non-deleted statuses.
        viewModel.statuses = viewModel.preferenceRepository.getString("quiver_insights_filter_statuses")
            ?.let { json ->
                val listType = TypeToken.getParameterized(List::class.java, QuiverStatus::class.java).type
                val parsed = try {
                    viewModel.preferenceRepository.gson.fromJson<List<QuiverStatus?>>(json, listType)
                } catch (e: AssertionError) {
                    e.printStackTrace()
                    null
                }
                parsed?.filterNotNull()?.takeIf { it.isNotEmpty() }
            }
                ?: viewModel.statuses

        // -1f marks an unset bound, so a missing key and a stored -1f both give null. For example,
        // a stored 9.0 gives sizeMin 9.0f.
        viewModel.sizeMin = viewModel.preferenceRepository.sharedPreferences.getFloat(
            "quiver_insights_filter_size_min",
            -1f
        ).takeIf { it != -1f }
            ?: viewModel.sizeMin

        viewModel.sizeMax = viewModel.preferenceRepository.sharedPreferences.getFloat(
            "quiver_insights_filter_size_max",
            -1f
        ).takeIf { it != -1f }
            ?: viewModel.sizeMax

        viewModel.boardType = viewModel.preferenceRepository.getString("quiver_insights_filter_board_type")
            ?.let { viewModel.preferenceRepository.gson.fromJson(it, BoardType::class.java) }
            ?: viewModel.boardType
        // Reset visibility is computed from the restored filters before reload clears the chart
        // data and starts loading.
        viewModel.updateResetVisibility()
        viewModel.reload()

        // Position 1 stands for SIZE and position 0 for every other grouping. The change listener
        // is attached only afterwards, so this restore does not call setGroupingType.
        binding.groupingToggle.setSelectedPosition(
            when ((viewModel as QuiverInsightsViewModel).groupingType) {
                QuiverGroupingType.SIZE -> 1
                else -> 0
            },
            false
        )
        // This is the reverse of the mapping above. setGroupingType returns early when the
        // grouping is unchanged, so a repeated position does not reload.
        binding.groupingToggle.setOnPositionChangedListener { position ->
            val newGroupingType = when (position) {
                1 -> QuiverGroupingType.SIZE
                else -> QuiverGroupingType.KITE
            }
            (viewModel as QuiverInsightsViewModel).setGroupingType(newGroupingType)
        }
    }

    override fun observeViewModel() {
        val viewModel = viewModel as QuiverInsightsViewModel
        // Attaches the billing repository to this activity's lifecycle.
        lifecycle.addObserver(viewModel.billingRepository)
        // Every trial-eligibility emission triggers a full reload.
        viewModel.billingStateLive.observe(this) {
            viewModel.reload()
        }
        // A preference change rebuilds the chips and reloads, because the filters read from
        // preferences may have changed.
        viewModel.preferenceChanges.observe(this) {
            updateFilterChips()
            (viewModel as QuiverInsightsViewModel).reload()
        }
        viewModel.isLoading.observe(this) {
            binding.swipeRefresh.isRefreshing = it == true
        }
        // Each emission redraws all seven charts, including the empty list that reload posts
        // before loading. The board-type chart pairs with skeletonBoardType and the others with
        // their numbered buttons.
        viewModel.loadingState.observe(this) { data ->
            renderChart(binding.boardTypeChart, binding.skeletonBoardType, ChartMetric.BOARD_TYPE, data)
            renderChart(binding.chart6, binding.button6, ChartMetric.TOTAL_DURATION, data)
            renderChart(binding.chart5, binding.button5, ChartMetric.TOTAL_DISTANCE, data)
            renderChart(binding.chart7, binding.button7, ChartMetric.TOTAL_HEIGHT, data)
            renderChart(binding.chart2, binding.button2, ChartMetric.MAX_HEIGHT, data)
            renderChart(binding.chart3, binding.button3, ChartMetric.MAX_JUMP_DISTANCE, data)
            renderChart(binding.chart4, binding.button4, ChartMetric.MAX_SPEED_500M, data)
        }
        // Only the board-type chart is updated here; the other charts pick up pro status the next
        // time renderChart reads proStatusLive.value.
        viewModel.proStatusLive.observe(this) { isPro ->
            applyChartVisibility(binding.boardTypeChart, binding.skeletonBoardType, ChartMetric.BOARD_TYPE, isPro == true)
        }
        viewModel.resetVisible.observe(this) {
            updateFilterChips()
        }
    }

    override fun onItemClick(item: ListItemModel) {
        when (item) {
            is DateRange -> {
                val viewModel = viewModel as QuiverInsightsViewModel
                // Years are compared by their year value, so picking the current year again only
                // closes the picker and neither saves nor reloads.
                if (viewModel.selectedYear.year != item.year) {
                    viewModel.selectedYear = item
                    // The year is saved under the same key that setupViews reads back.
                    viewModel.preferenceRepository.putNullableInt(
                        "quiver_insights_filter_year",
                        viewModel.selectedYear.year
                    )
                    viewModel.updateResetVisibility()
                    viewModel.reload()
                }
                yearPicker?.dismiss()
            }
            is BoardType -> {
                val viewModel = viewModel as QuiverInsightsViewModel
                // Picking the current board type again skips saving and reloading; a new one is
                // stored as JSON under the key that setupViews reads.
                if (viewModel.boardType != item) {
                    viewModel.boardType = item
                    viewModel.preferenceRepository.putString("quiver_insights_filter_board_type",
                        viewModel.preferenceRepository.gson.toJson(item), false)
                    viewModel.updateResetVisibility()
                    viewModel.reload()
                }
                boardTypePicker?.dismiss()
            }

            else -> Timber.e("Unhandled action of dialog for item $item!")
        }
    }

    /**
     * Only a ProBanner does anything: it opens the pro unlock screen.
     */
    override fun onBannerSelected(banner: Banner) {
        when (banner) {
            is WooWorldsBanner -> {}
            is ProBanner -> startActivity(Intent(this, ProUnlockActivity::class.java))
            else -> {}
        }
    }

    /** Explains the insights: what the charts show, per kite or per size. */
    fun showInsightsInfoDialog() {
        android.app.AlertDialog.Builder(this)
            .setTitle(R.string.quiver_insights_title)
            .setMessage(R.string.quiver_insights_description)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /**
     * Each branch dismisses the previous dialog of its kind before building a new one, so at most
     * one of each stays open.
     */
    override fun onFilterSelected(filter: FilterItem) {
        when (filter) {
            is DescriptionItem -> {
                // The new sheet is seeded with the view model's current model type and statuses.
                modelTypeSheet?.dialog?.dismiss()
                modelTypeSheet = QuiverInsightsFilterDialog(this, layoutInflater, this).also {
                        val viewModel = viewModel as QuiverInsightsViewModel
                        it.setModelType(viewModel.modelType)
                        it.setStatuses(viewModel.statuses)
                    }
                modelTypeSheet?.dialog?.show()
            }
            is DateRange -> {
                yearPicker?.dismiss()
                yearPicker =
                    SelectEnumDialog(this, layoutInflater, this).apply {
                        setTitleRes(R.string.filter_kite_year_title)
                        // It offers the same catalog years that setupViews matches the saved year
                        // against.
                        setItems((viewModel as QuiverInsightsViewModel).kiteCatalog.getYears())
                    }
                yearPicker?.show()
            }
            is BoardType -> {
                boardTypePicker?.dismiss()
                boardTypePicker =
                    SelectEnumDialog(this, layoutInflater, this).apply {
                        setTitleRes(R.string.filter_board_type_title)
                        // Lists every BoardType constant, including ALL.
                        setItems(BoardType.entries)
                    }
                boardTypePicker?.show()
            }
            else -> Timber.e("Unhandled filter click for $filter")
        }
    }

    /** Rebuilds the filter chips and marks the ones that differ from their defaults as selected. */
    private fun updateFilterChips() {
        val viewModel = viewModel as QuiverInsightsViewModel
        // The chip label is "filtered" when the model type, statuses or size range differ from
        // their defaults, and "all kites" otherwise.
        val quiverFilter = DescriptionItem(
            TextResource(
                if (viewModel.hasActiveFilters()) R.string.sheet_filters_filtered else R.string.quiver_insights_all_kites
            ),
            null
        )
        // The chip order is year, quiver filter, board type; the year and board type objects are
        // the chips themselves.
        binding.filtersView.replaceItems(
            listOf<FilterItem>(viewModel.selectedYear, quiverFilter, viewModel.boardType)
        )
        // A chip is marked selected under the same three conditions that updateResetVisibility
        // checks.
        binding.filtersView.setSelected(buildList<FilterItem> {
            if (viewModel.selectedYear != DateRange.CURRENT) {
                add(viewModel.selectedYear)
            }
            if (viewModel.hasActiveFilters()) {
                add(quiverFilter)
            }
            if (viewModel.boardType != BoardType.ALL) {
                add(viewModel.boardType)
            }
        })
    }

    private fun renderChart(chart: HorizontalDataChart, skeleton: MaterialButton, metric: ChartMetric, data: List<Any>) {
        val viewModel = viewModel as QuiverInsightsViewModel
        // Rows are built from the full loaded list using the current grouping. TOTAL_DURATION also
        // fills durationChart with the same rows.
        val rows = metric.createChartDataRows(data, viewModel.groupingType, unitFormatter)
        if (metric == ChartMetric.TOTAL_DURATION) {
            binding.durationChart.setData(rows)
        }
        chart.rows = rows
        // A tap on the chart opens the detail view for this metric with the full data list.
        chart.setOnClickListener(InsightsDetailClickListener(this, metric, data))
        // A null pro value counts as not pro.
        applyChartVisibility(chart, skeleton, metric, viewModel.proStatusLive.value == true)
        // The skeleton button opens the pro unlock screen.
        skeleton.setOnClickListener {
            startActivity(Intent(this, ProUnlockActivity::class.java))
        }
    }

    companion object {
        const val NO_SELECTION = -1

        /** Shows the skeleton while locked; the button stays visible when there is no data or the chart is locked. */
        fun applyChartVisibility(
            chart: HorizontalDataChart,
            skeleton: MaterialButton,
            metric: ChartMetric,
            isPro: Boolean
        ) {
            // The chart's skeleton shows whenever the user is not pro.
            chart.skeletonVisible = !isPro
            // TOTAL_DURATION never counts as locked.
            val isProBanner = !isPro && metric != ChartMetric.TOTAL_DURATION
            // For example, not pro with MAX_SPEED_500M shows the button. Not pro with
            // TOTAL_DURATION and rows present hides it. Pro with zero rows shows it.
            ViewUtils.setVisible(skeleton, chart.adapter.itemCount == 0 || isProBanner)
        }
    }
}
