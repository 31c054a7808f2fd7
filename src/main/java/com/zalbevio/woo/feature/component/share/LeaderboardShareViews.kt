package com.zalbevio.woo.feature.component.share

import app.model2.Hashtag
import app.model2.LeaderboardFilter
import app.model2.LeaderboardSort
import app.model2.UserRanked
import com.zalbevio.woo.data.model.FilterTargetType
import com.zalbevio.woo.data.model.GameType
import com.zalbevio.woo.data.model.Gender
import com.zalbevio.woo.data.model.LeaderboardMetricType
import com.zalbevio.woo.data.model.Sport
import leaderboard.LeaderboardShareView

/** The number of ranked rows a share card holds. */
private const val SHARE_ROWS = 9

/** Empties the card's ranked rows. */
internal fun LeaderboardShareView.clearRows() {
    for (index in 0 until SHARE_ROWS) getRowView(index)?.bind(null, null)
}

/**
 * Fills a leaderboard share card: the metric as its title, the game type, gender and hashtag filters, the period,
 * the leader in its header and the first ranked riders in its rows.
 */
internal fun LeaderboardShareView.fill(
    sport: Sport?, gameType: GameType?, entries: List<*>?, label: String?, period: LeaderboardFilter?,
    metric: LeaderboardMetricType?, targetType: FilterTargetType?, gender: Gender?, sort: LeaderboardSort?, hashtag: Hashtag?
) {
    val context = getContext()
    val metricName = metric?.let { context.getString(it.label) }
    val riders = entries.orEmpty().filterIsInstance<UserRanked>()
    clearRows()
    metric?.let { setMetric(it) }
    setTitleText(metricName.orEmpty())
    setFiltersText(listOfNotNull(
        gameType?.filterName?.resolve(context), gender?.let { context.getString(it.label) }, label, hashtag?.let { "#" + it.tag }
    ).joinToString(" · "))
    setTimeText(period?.filterName?.resolve(context))
    bindHeader(riders.firstOrNull(), metricName)
    riders.take(SHARE_ROWS).forEachIndexed { index, rider -> getRowView(index)?.bind(rider, metricName) }
}
