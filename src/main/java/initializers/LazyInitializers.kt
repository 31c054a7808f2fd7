package initializers

import androidx.fragment.app.Fragment
import app.feature.SpotGeneralSheet
import app.spot.SpotPanelAnalyticsFragment
import com.zalbevio.woo.feature.map.spotpanel.details.SpotPanelDetailsFragment
import leaderboardui.SpotPanelLeaderboardFragment

/** The makers of values that are made lazily, once. */
object LazyInitializers {

    /** The spot panel's tabs, in the order of its segments: General, Analytics, Details, Leaderboard. */
    @JvmField
    val PAGER_FRAGMENTS: () -> List<Fragment> = {
        listOf(SpotGeneralSheet(), SpotPanelAnalyticsFragment(), SpotPanelDetailsFragment(), SpotPanelLeaderboardFragment())
    }
}
