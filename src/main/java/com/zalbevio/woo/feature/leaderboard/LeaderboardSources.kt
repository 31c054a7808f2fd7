package com.zalbevio.woo.feature.leaderboard

import app.leaderboard.loadLeaderboardPage
import app.model2.LeaderboardFilter
import app.model2.Locatable
import app.repository.FilterPreferences
import app.repository.LeaderboardRepository
import com.zalbevio.woo.R
import com.zalbevio.woo.data.model.GameType
import com.zalbevio.woo.data.model.enums.QuiverModelType
import app.repository.PreferenceRepository

fun FilterPreferences.setLeaderboardDatePreset(filter: LeaderboardFilter) =
    putNullableInt(leaderboardKey("filter_leaderboard_date"), filter.dateType.id)

val FilterPreferences.defaultGameType: GameType get() = getDefaultGameType() ?: PreferenceRepository.defaultGameType

fun QuiverModelType.Companion.fromKey(key: String): QuiverModelType? = fromValue(key)

/**
 * Loads the ranking page at this offset with the view model's filters (its page loader keeps the rows of the
 * earlier pages, the next offset, the unit and the user's own rank) and gives the rows to show.
 */
suspend fun LeaderboardRepository.getLeaderboard(model: LeaderboardViewModel, page: Int): List<Locatable>? {
    model.loadLeaderboardPage(page)
    return model.loadState.value
}
