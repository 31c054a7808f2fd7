package app.model2

import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.zalbevio.woo.R

/** What a live list at a spot shows; index is its tab's position. */
@Keep
enum class MapRoute(val index: Int, @StringRes val emptyDescription: Int) {
    RIDERS(0, R.string.riders_empty_description_riders),
    JUMPS(1, R.string.riders_empty_description_jumps),
    LEADERBOARD(2, R.string.riders_empty_description_leaderboard);

    /** How the riders list shows its rows for this tab. */
    val renderType: app.rider.ranking.DisplayMode
        get() = when (this) {
            RIDERS -> app.rider.ranking.DisplayMode.LIVE_RIDERS
            JUMPS -> app.rider.ranking.DisplayMode.LIVE_JUMPS
            LEADERBOARD -> app.rider.ranking.DisplayMode.LIVE_LEADERBOARD
        }

    companion object
}
