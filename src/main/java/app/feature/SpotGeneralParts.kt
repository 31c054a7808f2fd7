package app.feature

import android.widget.FrameLayout
import app.binding.SpotPanelGeneralBinding
import com.github.mikephil.charting.charts.RadarChart

/** The lists of a spot's statistics that the General tab opens. */
class SpotStatsListType {

    enum class List { TODAY_RIDERS, ALL_TIME_KITES, LAST_SESSION_KITES }
}

/** The General tab's views under the names its code reads them by. */
internal val SpotPanelGeneralBinding.windroseChart: RadarChart get() = radarChart
internal val SpotPanelGeneralBinding.moreButton: FrameLayout get() = emptyContainer
