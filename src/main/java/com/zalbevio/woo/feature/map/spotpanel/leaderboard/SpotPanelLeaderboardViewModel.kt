/*
 * Loads a community leaderboard for a spot by metric and publishes the result to leaderboardState.
 * selectMetric records the metric, cancels any running load and launches a new one.
 * loadLeaderboard maps the selected metric to a game type, takes the first filter, queries the
 * repository and posts an error message on failure. The store is resolved from the global Koin
 * container when the view model is created.
 */
package com.zalbevio.woo.feature.map.spotpanel.leaderboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.zalbevio.woo.R
import com.zalbevio.woo.data.model.FilterTargetType
import com.zalbevio.woo.data.model.GameType
import com.zalbevio.woo.data.model.LeaderboardMetricType
import leaderboardui.ManagedComponentHolder
import app.layout.IncludedLayouts
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.model2.Spot
import org.koin.core.context.GlobalContext
import app.repository.LeaderboardRepository
import streams.WrappedFlow as LeaderboardStore
import timber.log.Timber

public class SpotPanelLeaderboardViewModel(
    public val leaderboardRepository: LeaderboardRepository, public val filterState: IncludedLayouts
) : BaseViewModel() {

    public val leaderboardStore: LeaderboardStore
    public val metricTypes: List<LeaderboardMetricType> =
        listOf(LeaderboardMetricType.HEIGHT, LeaderboardMetricType.DISTANCE_1HR, LeaderboardMetricType.DAYS_KITED)
    @JvmField
    public var selectedMetric: LeaderboardMetricType = LeaderboardMetricType.HEIGHT

    public val leaderboardState: MutableLiveData<Any?> = MutableLiveData()

    public var loadJob: Job? = null

    /**
     * GlobalContext.get() needs Koin started with ManagedComponentHolder registered; otherwise
     * construction throws.
     */
    init {
        leaderboardStore =
            GlobalContext.get().get<ManagedComponentHolder>().component.createLeaderboardStore()
    }

    public fun selectMetric(type: LeaderboardMetricType, spot: Spot?) {
        selectedMetric = type
        // Cancelling first means only the latest selection can write leaderboardState.
        loadJob?.cancel("Reloading...")
        loadJob = viewModelScope.launch { leaderboardState.value = loadLeaderboard(spot, type) }
    }

    private suspend fun loadLeaderboard(spot: Spot?, type: LeaderboardMetricType): Any? {
        // getGameType reads selectedMetric, not the type parameter; an unmapped metric logs and
        // yields null.
        val gameType = getGameType() ?: run {
            Timber.Forest.d("Unsupported load for $type")
            return null
        }
        // Only the first filter is used; with no filters it is null.
        val filter = filterState.filters.firstOrNull()

        // Load our leaderboard from the repository.
        val leaderboardResp = leaderboardRepository.loadLeaderboard(
            gameType = gameType,
            targetType = FilterTargetType.COMMUNITY,
            type = type,
            spot = spot,
            filter = filter
        )

        // Report any failure except a requested reload.
        if (!(leaderboardResp.isSuccess || leaderboardResp.message == "Reloading...")) {
            // Reached on failure unless the message equals the text selectMetric passes to cancel.
            val errorMessage = leaderboardResp.errorMessage(R.string.map_error_retrieving_leaderboard)
            postMessage(errorMessage)
        }
        // Data is returned even after a failure, and becomes leaderboardState's value.
        return leaderboardResp.data
    }

    /**
     * Each entry in metricTypes has a game type; any other metric gives null, and loadLeaderboard
     * then returns null.
     */
    public fun getGameType(): GameType? = when (selectedMetric) {
        LeaderboardMetricType.HEIGHT -> GameType.BIG_AIR
        LeaderboardMetricType.DISTANCE_1HR -> GameType.FREERIDE
        LeaderboardMetricType.DAYS_KITED -> GameType.ALL
        else -> null
    }

    public companion object {
        /** loadLeaderboard as a static, in the form LeaderboardRefreshContinuation resumes it. */
        @JvmStatic
        public suspend fun loadLeaderboard(model: SpotPanelLeaderboardViewModel, spot: Spot?, type: LeaderboardMetricType): Any? =
            model.loadLeaderboard(spot, type)
    }

}
