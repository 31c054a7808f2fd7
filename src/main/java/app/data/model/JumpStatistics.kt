/*
 * Jump analytics: SpotAnalytics looked up by spot id, and an average jump distribution turned into
 * a list of entries.
 */
package app.data.model

import app.annotation.NameAlias
import app.model2.SpotAnalytics
import app.model2.SpotAnalyticsJumpDistributionEntry

class JumpStatistics(
    @NameAlias("avg_jump_distribution")
    private val avgJumpDistribution: Map<String, Int>,

    @NameAlias("items")
    private val items: Map<String, SpotAnalytics>
) {

    /**
     * Null when spotId has no entry in items.
     */
    fun getItem(spotId: String): SpotAnalytics? =
        items[spotId]

    fun getJumpDistributionList(): ArrayList<SpotAnalyticsJumpDistributionEntry> {
        val entries = ArrayList<SpotAnalyticsJumpDistributionEntry>(avgJumpDistribution.size)
        // Each key/value pair becomes one entry in the map's iteration order; an empty map gives
        // an empty list.
        avgJumpDistribution.entries.forEach {
            entries.add(SpotAnalyticsJumpDistributionEntry(it.key, it.value))
        }
        return entries
    }
}
