/*
 * Holds the insight filter state, saves it to preferences and runs chart data loading in
 * viewModelScope. The activity writes the filter fields directly and then calls
 * updateResetVisibility and reload. setModelFilter and setGroupingType do the saving and reloading
 * themselves. reload clears loadingState and passes the whole view model to QuiverInsightsLoader.
 */
package com.zalbevio.woo.feature.quiver.insights

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.layout.IncludedLayouts
import app.quiver.insights.QuiverInsightsLoader
import com.zalbevio.woo.data.repository.billing.purchaseCollector
import com.zalbevio.woo.data.model.BoardType
import com.zalbevio.woo.data.model.enums.QuiverGroupingType
import com.zalbevio.woo.data.model.enums.QuiverModelType
import com.zalbevio.woo.data.model.enums.QuiverStatus
import com.zalbevio.woo.data.repository.billing.BillingRepository
import app.model2.DateRange
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.repository.BoardRepository
import app.repository.FilterPreferences
import app.quiver3.QuiverStatuses

/**
 * Drives [QuiverInsightsActivity]: holds the insight filters, persists them and reloads the chart data.
 * A single [reloadJob] is kept; a new reload cancels the one still running.
 */
class QuiverInsightsViewModel(
    val preferenceRepository: FilterPreferences,
    val quiverRepository: BoardRepository,
    @JvmField
    val kiteCatalog: IncludedLayouts,
    val billingRepository: BillingRepository
) : BaseViewModel() {

    /**
     * Starts as an empty list in init and is set back to empty at the start of each reload.
     */
    @JvmField
    val loadingState = MutableLiveData<List<Any>>()
    /**
     * True when any of the year, the model filters or the board type differs from its default.
     */
    val resetVisible = MutableLiveData<Boolean>()
    /**
     * The current load; reload cancels it before starting another.
     */
    var reloadJob: Job? = null

    /**
     * Renaming the setter avoids a JVM signature clash with the setGroupingType function below.
     */
    @set:JvmName("assignGroupingType")
    var groupingType: QuiverGroupingType = QuiverGroupingType.KITE
    /**
     * These defaults must match the ones compared in hasActiveFilters, updateResetVisibility and
     * the activity's chips.
     */
    var selectedYear: DateRange = DateRange.CURRENT
    var modelType: QuiverModelType = QuiverModelType.KITE
    var statuses: List<QuiverStatus> = QuiverStatuses.getNonDeletedStatuses()
    var sizeMin: Float? = null
    var sizeMax: Float? = null
    @JvmField
    var boardType: BoardType = BoardType.ALL

    /**
     * Pro status comes from the billing repository's purchase collector as LiveData.
     */
    @JvmField
    val proStatusLive = billingRepository.purchaseCollector.asLiveData()
    val billingStateLive = billingRepository.trialEligibilityFlow.asLiveData()

    val preferenceChanges = preferenceRepository.preferenceChanges

    init {
        loadingState.value = emptyList()
    }

    /** True once the model type, statuses or size range differ from the defaults; the filter chip reads "filtered" then. */
    fun hasActiveFilters(): Boolean =
        modelType != QuiverModelType.KITE
            || statuses != QuiverStatuses.getNonDeletedStatuses()
            || sizeMin != null
            || sizeMax != null

    /**
     * For example, a year other than CURRENT with every other filter at its default still gives
     * true.
     */
    fun updateResetVisibility() {
        resetVisible.value = (selectedYear != DateRange.CURRENT) || hasActiveFilters() || (boardType != BoardType.ALL)
    }

    /**
     * Changing the model filter clears both size bounds. It then writes every filter key, the year
     * and board type included, not only the model ones.
     */
    fun setModelFilter(modelType: QuiverModelType, statuses: List<QuiverStatus>) {
        this.modelType = modelType
        this.statuses = statuses
        sizeMin = null
        sizeMax = null

        with(preferenceRepository) {
            putNullableInt("quiver_insights_filter_year", selectedYear.year)
            putString("quiver_insights_filter_model_type", gson.toJson(this@QuiverInsightsViewModel.modelType), false)
            putString("quiver_insights_filter_statuses", gson.toJson(statuses), false)
            putNullableFloat("quiver_insights_filter_size_min", sizeMin)
            putNullableFloat("quiver_insights_filter_size_max", sizeMax)
            putString("quiver_insights_filter_board_type", gson.toJson(boardType), false)
        }
        updateResetVisibility()
        reload()
    }

    /** Cancels a running load, clears the chart data and loads it again. */
    fun reload() {
        // The loading flag is set and the data cleared before the old job is cancelled, so the
        // charts drop stale rows at once.
        setLoading(true)
        loadingState.value = emptyList()
        reloadJob?.cancel("Reloading")
        reloadJob = viewModelScope.launch {
            // If the job is cancelled while load is suspended, setLoading(false) is skipped; the
            // replacing job clears the flag instead.
            QuiverInsightsLoader(this@QuiverInsightsViewModel).load()
            setLoading(false)
        }
    }

    /** Switches the grouping, persists it and reloads. No-op if the value is already current. */
    fun setGroupingType(type: QuiverGroupingType) {
        if (groupingType == type) return
        groupingType = type
        // The grouping is saved both through the repository property, which setupViews reads, and
        // as JSON under its own key.
        preferenceRepository.groupingType = type
        preferenceRepository.putString("quiver_insights_selected_grouping_type", preferenceRepository.gson.toJson(type), false)
        reload()
    }
}
