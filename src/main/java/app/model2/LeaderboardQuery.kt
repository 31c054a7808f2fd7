package app.model2

import com.zalbevio.woo.R

/**
 * A weight range riders can be filtered by, with its range written in metric and in imperial units;
 * value is the id the filter is saved under.
 */
data class LeaderboardQuery(
    val value: Int,
    val name: String,
    @JvmField val metricText: String?,
    @JvmField val imperialText: String?,
    val minJumps: Int?,
    val maxJumps: Int?
) : ListItemModel {

    val min: Int? get() = minJumps

    val max: Int? get() = maxJumps

    override val selectIcon: Int? get() = R.drawable.ic_weight

    override val selectLabel: TextResource get() = TextResource(name)

    override val selectShowProLabel: Boolean get() = false
}

/** The name the feed gives the same weight range. */
typealias WeightFilter = LeaderboardQuery
