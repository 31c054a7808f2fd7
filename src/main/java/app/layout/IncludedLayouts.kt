package app.layout

import app.model2.AgeFilter
import app.model2.DateFilterType
import app.model2.DateRange
import app.model2.LeaderboardFilter
import app.model2.LeaderboardPeriod
import app.model2.LeaderboardQuery
import java.util.Calendar
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The choices the filter sheets of the feed, the leaderboards and the quiver insights offer: the periods with
 * their time bounds, the age and weight ranges, and the years. [kind] and [flags] are the values the component
 * builds it with.
 */
class IncludedLayouts(val kind: Int, val flags: Int) {

    /** This year (from the first of January) and all time. */
    val dateFilters: List<LeaderboardFilter> by lazy {
        val startOfYear = Calendar.getInstance().apply {
            set(get(Calendar.YEAR), Calendar.JANUARY, 1, 0, 0, 0)
            set(Calendar.MILLISECOND, 0)
        }
        listOf(
            LeaderboardFilter(LeaderboardPeriod.THIS_YEAR, startOfYear, null),
            LeaderboardFilter(LeaderboardPeriod.ALL_TIME, null, null)
        )
    }

    val dateOptions: Lazy<List<LeaderboardFilter>> = lazy { dateFilters }

    /** The periods, this year first. */
    val filters: List<LeaderboardFilter> get() = dateFilters

    fun dateFilterFor(preset: DateFilterType?): LeaderboardFilter? = dateFilters.firstOrNull { it.dateType == preset }

    fun getDateFilter(type: DateFilterType?): LeaderboardFilter? = dateFilterFor(type)

    val ageFilters: List<AgeFilter> = listOf(
        AgeFilter(1, "Under 18", "< 18", null, 17),
        AgeFilter(2, "18 - 29", "18 - 29", 18, 29),
        AgeFilter(3, "30 - 39", "30 - 39", 30, 39),
        AgeFilter(4, "40 - 49", "40 - 49", 40, 49),
        AgeFilter(5, "50 and over", "50+", 50, null)
    )

    val weightFilters: List<LeaderboardQuery> = listOf(
        LeaderboardQuery(1, "Under 60 kg", "< 60 kg", "< 132 lbs", null, 59),
        LeaderboardQuery(2, "60 - 74 kg", "60 - 74 kg", "132 - 164 lbs", 60, 74),
        LeaderboardQuery(3, "75 - 89 kg", "75 - 89 kg", "165 - 197 lbs", 75, 89),
        LeaderboardQuery(4, "90 kg and over", "90+ kg", "198+ lbs", 90, null)
    )

    /** The age and weight filters as the feed's pickers read them, once, when they open. */
    @JvmField
    val ageOptions: StateFlow<List<AgeFilter>> = MutableStateFlow(ageFilters)

    @JvmField
    val weightOptions: StateFlow<List<LeaderboardQuery>> = MutableStateFlow(weightFilters)

    /** Every year since 2000, newest first, after the all-years entry. */
    fun getYears(): List<DateRange> =
        listOf(DateRange(null)) + (Calendar.getInstance().get(Calendar.YEAR) downTo 2000).map { DateRange(it) }
}
