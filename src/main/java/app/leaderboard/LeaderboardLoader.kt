/*
 * Loads one leaderboard page with the view model's current filters, appends the entries to the
 * shown list, and advances the page offset for the next call. A LoadMoreItem footer is kept at the
 * end only while full pages of 50 come back.
 */
package app.leaderboard

import com.zalbevio.woo.R
import com.zalbevio.woo.feature.leaderboard.LeaderboardViewModel
import app.model2.LoadMoreItem
import app.data.model.UnitRankResponse
import com.zalbevio.woo.feature.leaderboard.defaultGameType

suspend fun LeaderboardViewModel.loadLeaderboardPage(page: Int) {
    // A null gameType falls back to the default stored in preferences.
    val loadedGameType = gameType ?: preferences.defaultGameType
    val requestedFilterType = targetType
    val requestedQuiverType = quiverType
    val requestedMetricType = metric
    val requestedGender = gender
    val requestedLocation = location
    val requestedDateFilter = dateFilter
    val requestedHashtag = hashtag
    val requestedBoardType = boardType
    val requestedNationality = nationality
    val requestedAge = age
    val requestedWeight = weight
    val result = gameRepository.loadLeaderboard(
        page,
        loadedGameType,
        requestedFilterType,
        requestedQuiverType,
        requestedMetricType,
        requestedGender,
        requestedLocation,
        requestedDateFilter,
        requestedHashtag,
        requestedBoardType,
        requestedNationality,
        requestedAge,
        requestedWeight,
        50
    )
    // Loading is cleared before the result is checked, so it ends on both success and failure.
    setLoading(false)
    if (result.isSuccessful) {
        // The old footer is removed so that new entries follow the previous ones and at most one
        // footer remains at the end.
        val loadedItems = loadState.value?.let { ArrayList(it) } ?: ArrayList(); loadedItems.removeAll { it is LoadMoreItem }
        val loadedResponse = result.data as UnitRankResponse?
        loadedItems.addAll(loadedResponse?.items ?: emptyList())
        // For example, offset 100 and size 50 give a next page of 150; a null response resets it
        // to 0.
        this.page = (loadedResponse?.offset ?: 0) + (loadedResponse?.size ?: 0)
        // A full page of 50 means more entries may follow
        val canLoadMore = loadedResponse != null && loadedResponse.size == 50
        if (canLoadMore) loadedItems.add(LoadMoreItem())
        lastQuery = loadedResponse?.unit
        loadState.value = loadedItems
        error.value = loadedResponse?.rank
        return
    } else if (result.message != "Reloading") postMessage(result.toMessage(R.string.leaderboard_error_retrieving_data))
}
