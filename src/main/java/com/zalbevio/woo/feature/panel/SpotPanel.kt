/*
 * A card view that shows one spot's name, place, session and kiter counts, and its leaderboard,
 * and lets the user pick one of three leaderboard metrics. The chosen metric is held in filter,
 * and selectedType derives the ride type from it. Each metric change made through the segmented
 * group or the filters view, and each non-silent spot change, is reported through
 * listener.onFilterChangedWithSpot. The host pushes results back with showLeaderboard and
 * setLoading. Button clicks go through ClickListener, which reads the same filter and spot fields.
 */
package com.zalbevio.woo.feature.panel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.shared.core.databinding.PanelSpotBinding
import app.shared.core.feature.spot.leaderboard.LeaderboardAdapter
import app.shared.core.model.entity.FilterItem
import app.shared.core.model.entity.LeaderboardEntry
import app.shared.core.model.entity.LeaderboardMetric
import app.shared.core.model.entity.LeaderboardPosition
import app.shared.core.model.entity.LeaderboardRider
import app.shared.core.model.entity.RideType
import app.shared.core.model.entity.Spot
import app.shared.core.model.entity.User
import app.shared.core.ui.navigation.ProfileNavigator
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.component.filters.FiltersView
import timber.log.Timber
import com.zalbevio.woo.feature.component.ViewVisibility

class SpotPanel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle), LeaderboardAdapter.Listener, FiltersView.Listener {

    interface Listener {
        fun onFilterChangedWithSpot(type: RideType?, spot: Spot?, filter: LeaderboardMetric)

        fun onSpotChangedWithFilter(type: RideType?, filter: LeaderboardMetric, spot: Spot?)

        fun onCloseRequested()
    }

    private val binding = PanelSpotBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The panel itself receives entry and footer clicks from the adapter.
     */
    private val adapter = LeaderboardAdapter(this, false)
    /**
     * These are the only metrics the panel accepts: onFilterSelected rejects any other item, and
     * segmented positions 0 to 2 map onto the same three.
     */
    private val filters = listOf(LeaderboardMetric.HEIGHT, LeaderboardMetric.TOTAL_DISTANCE_1HR, LeaderboardMetric.DAYS_KITED)

    var listener: Listener? = null
    /**
     * Starts at HEIGHT, so selectedType starts as BIG_AIR. Assigning this field directly neither
     * updates the views nor notifies the listener.
     */
    var filter = LeaderboardMetric.HEIGHT
    /**
     * The last spot given to showSpot, which compares against it to skip repeated calls.
     */
    var spot: Spot? = null

    init {
        binding.closeButton.setOnClickListener(ClickListener(0, this))
        binding.filtersView.setFilters(filters, false)
        binding.filtersView.selected = filter
        binding.filtersView.listener = this
        binding.segmentedButtonGroup.setOnPositionChangedListener(object : SegmentedButtonGroup.OnPositionChangedListener {

            override fun onPositionChanged(position: Int) {
                // Position 1 gives TOTAL_DISTANCE_1HR and position 2 gives DAYS_KITED; position 0
                // or any other value falls back to HEIGHT.
                filter = when (position) {
                    1 -> LeaderboardMetric.TOTAL_DISTANCE_1HR
                    2 -> LeaderboardMetric.DAYS_KITED
                    else -> LeaderboardMetric.HEIGHT
                }
                listener?.onFilterChangedWithSpot(selectedType, spot, filter)
            }
        })

        binding.leaderboardButton.setOnClickListener(ClickListener(1, this))

        binding.recyclerView.adapter = adapter

        binding.sessionsView.setIcon(R.drawable.ic_sport_kite)
        binding.kitersView.setIcon(R.drawable.ic_riders)
    }

    fun setLoading(isLoading: Boolean) {
        binding.setLoading(isLoading)
    }

    /**
     * Derived from filter on every read: HEIGHT maps to BIG_AIR, TOTAL_DISTANCE_1HR to FREERIDE,
     * DAYS_KITED to ALL, and any other metric to null.
     */
    val selectedType: RideType?
        get() = when (filter) {
            LeaderboardMetric.HEIGHT -> RideType.BIG_AIR
            LeaderboardMetric.TOTAL_DISTANCE_1HR -> RideType.FREERIDE
            LeaderboardMetric.DAYS_KITED -> RideType.ALL
            else -> null
        }

    fun setUser(user: User?) {
        binding.currentPositionView.setUser(user)
    }

    fun setUserPro(isPro: Boolean) {
        binding.currentPositionView.setPro(isPro)
    }

    /**
     * Returns early when nextSpot equals the current spot, including null after null, and then
     * touches neither the views nor the listener. silent suppresses only the listener call; the
     * views update either way.
     */
    fun showSpot(nextSpot: Spot?, silent: Boolean) {
        if (this.spot == nextSpot) {
            return
        }

        this.spot = nextSpot

        binding.name.text = nextSpot?.name
        binding.place.text = nextSpot?.place

        // A null spot shows 0 for both counts. Only exactly 1 picks the singular label, so 0 and 2
        // both use the plural.
        val sessions = nextSpot?.sessionCount ?: 0
        binding.sessionsView.setLabel(if (sessions == 1) R.string.general_session else R.string.general_sessions)
        binding.sessionsView.setValue(sessions.toString())

        val kiters = nextSpot?.kiterCount ?: 0
        binding.kitersView.setLabel(if (kiters == 1) R.string.general_kiter else R.string.general_kiters)
        binding.kitersView.setValue(kiters.toString())

        if (!silent) {
            listener?.onFilterChangedWithSpot(selectedType, nextSpot, filter)
        }
    }

    /**
     * Null entries are treated like an empty list: count becomes 0, the leaderboard layout is
     * hidden and the empty description is shown.
     */
    fun showLeaderboard(entries: List<LeaderboardEntry>?, currentRider: LeaderboardPosition?, empty: String?) {
        val count = entries?.size ?: 0

        adapter.setEntries(entries, count, empty)
        binding.currentPositionView.setPosition(currentRider)

        // The comparison != false is true both for null entries and for an empty list.
        ViewVisibility.goneIf(binding.leaderboardLayout, entries?.isEmpty() != false)

        // The own position is only shown when it lies below the listed entries
        val rank = currentRider?.rank
        // With 10 entries, rank 12 shows the row and rank 7 hides it; a null rank also hides it.
        val showMyEntry = binding.currentPositionView.canShowPosition() && rank != null && rank > (entries?.size ?: 0)

        ViewVisibility.setVisible(binding.currentPositionView, showMyEntry)
        ViewVisibility.setVisible(binding.emptyDescription, entries?.isEmpty() != false)
        // The bottom fade shows only with 5 or more entries.
        ViewVisibility.goneIf(binding.leaderboardBottomFade, count < 5)
    }

    /**
     * A null rider is ignored.
     */
    override fun onEntryClicked(rider: LeaderboardRider?) {
        rider?.let {
            ProfileNavigator.openProfile(context, it)
        }
    }

    override fun onFooterClicked() {}

    /**
     * Only a LeaderboardMetric that is one of the three in filters is accepted; the panel then
     * syncs the filters view and notifies the listener. Any other item is only logged, and the
     * state stays unchanged.
     */
    override fun onFilterSelected(filterItem: FilterItem) {
        if (filterItem is LeaderboardMetric && filters.contains(filterItem)) {
            filter = filterItem

            binding.filtersView.selected = filter
            listener?.onFilterChangedWithSpot(selectedType, spot, filter)
        } else {
            Timber.e("Unhandled filter: $filterItem")
        }
    }
}
