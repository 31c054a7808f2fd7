/*
 * Holds a spot's statistics as raw string-keyed maps and exposes each one as a list of typed
 * entries, rebuilt on every read. Where an entry type needs a number, the getters parse keys with
 * toInt or toFloat, so a non-numeric key throws NumberFormatException only when that getter is
 * called. A null map always yields an empty list. Board types and kite brands are sorted by count,
 * largest first; the other lists keep the map's own entry order. equals, hashCode and toString
 * work on the raw maps, not on the derived lists.
 */
package app.model2

import app.annotation.NameAlias

class SpotAnalytics {

    @NameAlias("monthly_sessions")
    private var monthlySessions: Map<String, Int>? = null

    /**
     * Copying the field into a local lets the null check smart-cast a mutable property. For
     * example, {"3": 12} gives one SpotAnalyticsMonthlySession(3, 12).
     */
    val monthlySessions_: List<SpotAnalyticsMonthlySession>
        get() {
            val monthlySessions = monthlySessions
            return if (null != monthlySessions) {
                monthlySessions.entries.map {
                    SpotAnalyticsMonthlySession(it.key.toInt(), it.value)
                }
            } else {
                emptyList()
            }
        }

    @NameAlias("max_height")
    private var monthlyMaxHeight: Map<String, Float>? = null

    /**
     * Works like the session list but with Float values; for example, {"7": 2.5} gives
     * SpotAnalyticsMonthlyHeight(7, 2.5f).
     */
    val maxHeights: List<SpotAnalyticsMonthlyHeight>
        get() {
            val monthlyMaxHeight = monthlyMaxHeight
            return if (null != monthlyMaxHeight) {
                monthlyMaxHeight.entries.map {
                    SpotAnalyticsMonthlyHeight(it.key.toInt(), it.value)
                }
            } else {
                emptyList()
            }
        }

    @NameAlias("avg_max_height")
    private var monthlyAverageHeight: Map<String, Float>? = null

    /**
     * Has the same shape as maxHeights but reads the average map.
     */
    val averageHeights: List<SpotAnalyticsMonthlyHeight>
        get() {
            val monthlyAverageHeight = monthlyAverageHeight
            return if (null != monthlyAverageHeight) {
                monthlyAverageHeight.entries.map {
                    SpotAnalyticsMonthlyHeight(it.key.toInt(), it.value)
                }
            } else {
                emptyList()
            }
        }

    @NameAlias("wind_direction")
    private var windDirections: Map<String, Map<String, Int>>? = null

    /**
     * Outer keys pass through unchanged, and only inner keys are parsed to Int. For example, {"N":
     * {"5": 2}} gives one SpotAnalyticsWindDirection("N", [SpotEntry(5, 2)]).
     */
    val windDirections_: List<SpotAnalyticsWindDirection>
        get() {
            val windDirections = windDirections
            return if (null != windDirections) {
                windDirections.entries.map { entry ->
                    SpotAnalyticsWindDirection (
                        entry.key,
                        entry.value.entries.map {
                            SpotEntry(it.key.toInt(), it.value)
                        }
                    )
                }
            } else {
                emptyList()
            }
        }

    @NameAlias("jump_distribution")
    private var jumpDistribution: Map<String, Int>? = null

    /**
     * Keys stay strings here, so this getter cannot fail on a key's format.
     */
    val jumpDistributions: List<SpotAnalyticsJumpDistributionEntry>
        get() {
            val jumpDistribution = jumpDistribution
            return if (null != jumpDistribution) {
                jumpDistribution.entries.map {
                    SpotAnalyticsJumpDistributionEntry(it.key, it.value)
                }
            } else {
                emptyList()
            }
        }

    @NameAlias("kite_sizes")
    private var kiteSizes: Map<String, Map<String, Int>>? = null

    /**
     * The outer key is parsed to Int and the inner keys to Float, and each inner entry passes its
     * count before its size. For example, {"1": {"9.5": 4}} gives SpotAnalyticsKiteSize(1,
     * [SpotAnalyticsKiteSizeEntry(4, 9.5f)]). The inner kiteSizes shadows the outer one.
     */
    val kiteSizes_: List<SpotAnalyticsKiteSize>
        get() {
            val kiteSizes = kiteSizes
            return if (null != kiteSizes) {
                kiteSizes.entries.map { entry ->
                    val kiteSizes = entry.value
                    val monthEntries = kiteSizes.entries.map {
                        SpotAnalyticsKiteSizeEntry(
                            it.value,
                            it.key.toFloat()
                        )
                    }
                    SpotAnalyticsKiteSize(entry.key.toInt(), monthEntries)
                }
            } else {
                emptyList()
            }
        }

    @NameAlias("board_type")
    private var boardTypes: Map<String, Int>? = null

    /**
     * Sorted by count, largest first. For example, {"twin": 3, "foil": 5} puts foil before twin,
     * and equal counts keep the map's order because the sort is stable.
     */
    val boardTypes_: List<SpotAnalyticsBoardType>
        get() {
            val boardTypes = boardTypes
            return if (null != boardTypes) {
                mkSorted(boardTypes) { entry ->
                    SpotAnalyticsBoardType(
                        entry.key,
                        entry.value
                    )
                }
            } else {
                emptyList()
            }
        }

    @NameAlias("kite_brands")
    private var kiteBrands: Map<String, Int>? = null

    /**
     * Sorted the same way as the board types.
     */
    val kiteBrands_: List<SpotAnalyticsKiteBrand>
        get() {
            val kiteBrands = kiteBrands
            return if (null != kiteBrands) {
                mkSorted(kiteBrands) { entry ->
                    SpotAnalyticsKiteBrand(
                        entry.key,
                        entry.value
                    )
                }
            } else {
                emptyList()
            }
        }

    /** The entries of a count map as items, the largest count first. */
    private fun <T> mkSorted(counts: Map<String, Int>, item: (Map.Entry<String, Int>) -> T): List<T> =
        counts.entries.sortedByDescending { it.value }.map(item)

    /**
     * Prints the raw maps, not the derived lists.
     */
    override fun toString(): String {
        return "SpotAnalytics(" +
                "monthlySessions=$monthlySessions, " +
                "monthlyMaxHeight=$monthlyMaxHeight, " +
                "monthlyAverageHeight=$monthlyAverageHeight, " +
                "windDirections=$windDirections, " +
                "jumpDistribution=$jumpDistribution, " +
                "kiteSizes=$kiteSizes, " +
                "boardTypes=$boardTypes, " +
                "kiteBrands=$kiteBrands)"
    }

    /**
     * Compares the raw maps, and map equality ignores entry order, so two instances whose maps
     * differ only in order are equal even though their unsorted lists come out in different
     * orders.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is SpotAnalytics -> false
            else -> monthlySessions == other.monthlySessions &&
                    monthlyMaxHeight == other.monthlyMaxHeight &&
                    monthlyAverageHeight == other.monthlyAverageHeight &&
                    windDirections == other.windDirections &&
                    jumpDistribution == other.jumpDistribution &&
                    kiteSizes == other.kiteSizes &&
                    boardTypes == other.boardTypes &&
                    kiteBrands == other.kiteBrands
        }
    }

    /**
     * Folds the eight maps in the same order that equals compares them, using 0 for a null map.
     */
    override fun hashCode(): Int {
        var result = monthlySessions?.hashCode() ?: 0
        result = 31 * result + (monthlyMaxHeight?.hashCode() ?: 0)
        result = 31 * result + (monthlyAverageHeight?.hashCode() ?: 0)
        result = 31 * result + (windDirections?.hashCode() ?: 0)
        result = 31 * result + (jumpDistribution?.hashCode() ?: 0)
        result = 31 * result + (kiteSizes?.hashCode() ?: 0)
        result = 31 * result + (boardTypes?.hashCode() ?: 0)
        result = 31 * result + (kiteBrands?.hashCode() ?: 0)
        return result
    }
}
