package app.model2

import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.zalbevio.woo.R

/** The period a leaderboard covers; id is what the chosen period is saved under. */
@Keep
enum class LeaderboardPeriod(val id: Int, @StringRes val label: Int) {
    THIS_YEAR(0, R.string.filter_date_this_year),
    ALL_TIME(1, R.string.filter_date_all_time)
}

/** The other names the screens give the same period. */
typealias DateType = LeaderboardPeriod
typealias DateFilterType = LeaderboardPeriod
typealias TimeFilter = LeaderboardPeriod
typealias DatePreset = LeaderboardPeriod
