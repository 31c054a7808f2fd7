package com.zalbevio.woo.feature.map.spotpanel.leaderboard

import app.auth.user.UserProfileSource
import app.model2.ApiResult
import app.model2.LeaderboardFilter
import app.model2.LeaderboardPeriod
import app.model2.Spot
import app.repository.LeaderboardRepository
import com.zalbevio.woo.data.model.FilterTargetType
import com.zalbevio.woo.data.model.GameType
import com.zalbevio.woo.data.model.LeaderboardMetricType
import streams.WrappedFlow

/** The riders a spot's leaderboard panel lists. */
const val SPOT_LEADERBOARD_SIZE = 10

/** The top riders of the spot for the metric and period, with no other filter. */
suspend fun LeaderboardRepository.loadLeaderboard(
    gameType: GameType,
    targetType: FilterTargetType,
    type: LeaderboardMetricType,
    spot: Spot?,
    filter: LeaderboardFilter?
): ApiResult = loadLeaderboard(
    0, gameType, targetType, null, type, null, spot,
    filter ?: LeaderboardFilter(LeaderboardPeriod.ALL_TIME, null, null),
    null, null, null, null, null, SPOT_LEADERBOARD_SIZE
)

/** The signed-in user's stored profile, which the spot leaderboard watches. */
fun UserProfileSource.createLeaderboardStore() = WrappedFlow(createProfileFlow(), 0)
