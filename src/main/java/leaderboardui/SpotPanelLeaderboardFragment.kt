/*
 * Shows a spot's leaderboard inside the spot panel: rows go to a RankAdapter that reports taps
 * back here, and the filter segments pick a metric from the view model's list. The shared panel
 * model is attached to the parent fragment in onViewSetup and its value is read in
 * onAfterViewSetup, so the attach has to come first. Four observers, two on the panel's pro and
 * loading state and two on this view model's store and state, each forward to a
 * LeaderboardStateHandler built with its own kind number from 0 to 3.
 */
package leaderboardui

import android.os.Bundle
import androidx.lifecycle.asLiveData
import app.fragment.SharedViewModelLazy
import app.rider.ranking.RankAdapter
import app.rider.ranking.RankListener
import app.model2.Id
import app.util.convert.AppUtils
import binding.LeaderboardBinding
import com.zalbevio.woo.R
import com.zalbevio.woo.data.repository.billing.purchaseCollector
import com.zalbevio.woo.feature.map.spotpanel.SpotPanelViewModel
import com.zalbevio.woo.feature.map.spotpanel.leaderboard.SpotPanelLeaderboardViewModel

/**
 * The spot panel's leaderboard tab (its "details"): the spot's top riders for the chosen metric, the user's own
 * position under them, and the pro state of that position.
 */
class SpotPanelLeaderboardFragment : BaseLeaderboardFragment<LeaderboardBinding, SpotPanelLeaderboardViewModel>(), RankListener {

    companion object {
        const val STATIC_FLAGS = 0
    }

    @JvmField
    val rankAdapter = RankAdapter(this, false)

    private val panelModel = SharedViewModelLazy(SpotPanelViewModel::class)

    override fun getLayoutId() = R.layout.fragment_sheet_spot_leaderboard

    override fun getViewModelClass() = SpotPanelLeaderboardViewModel::class

    override fun getHostContext() = requireContext()

    override fun onViewSetup(savedInstanceState: Bundle?) {
        super.onViewSetup(savedInstanceState)
        // Shared with the parent fragment, so this tab sees the same pro and loading state as the
        // panel.
        panelModel.attach(requireParentFragment())
        binding.recyclerView.adapter = rankAdapter
        // A position past the end of the metric list is ignored by getOrNull instead of throwing.
        binding.filterSegmentGroup.setOnPositionChangedListener { position ->
            viewModel.metricTypes.getOrNull(position)?.let { viewModel.selectMetric(it, spotData) }
        }
    }

    override fun onAfterViewSetup() {
        // A null pro state counts as not pro.
        panelModel.value.premiumState.observe(viewLifecycleOwner) { LeaderboardStateHandler(this, 0).invoke(it == true) }
        panelModel.value.loadingState.observe(viewLifecycleOwner) { LeaderboardStateHandler(this, 1).invoke(it) }
        viewModel.leaderboardStore.asLiveData().observe(viewLifecycleOwner) { LeaderboardStateHandler(this, 2).invoke(it) }
        viewModel.leaderboardState.observe(viewLifecycleOwner) { LeaderboardStateHandler(this, 3).invoke(it) }
    }

    override fun onRowSelected(id: Id?) {
        // Hands the tapped row's id, possibly null, to the profile screen opener.
        AppUtils.openProfileForUser(context, id)
    }

    override fun onLoadMore() {}
}
