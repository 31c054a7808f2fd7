package app.model2

import java.util.Calendar

/** A leaderboard period with the time bounds it stands for; a null bound is open. */
data class LeaderboardFilter(
    val dateType: LeaderboardPeriod,
    val from: Calendar?,
    val to: Calendar?
) : ListItemModel, FilterItem {

    val preset: LeaderboardPeriod get() = dateType

    override val selectIcon: Int? get() = null

    override val selectLabel: TextResource get() = TextResource(dateType.label)

    override val selectShowProLabel: Boolean get() = false

    override val filterName: TextResource get() = selectLabel
}
