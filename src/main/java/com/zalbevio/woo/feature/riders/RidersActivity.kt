/*
 * Shows a ranked list of riders for a spot passed in the intent, and closes at once when no spot
 * is given. setupViews connects the swipe refresh, adapter and filter buttons, reads the intent
 * extras, copies the spot, the country flag and the filter type into the view model, and then asks
 * for the first page. The view model's loading and list values are observed through
 * RidersObserver. Load-more asks for the view model's current page only while no load is running.
 * The view model listens to the session tracker only between onResume and onPause.
 */
package com.zalbevio.woo.feature.riders

import android.os.Bundle
import app.binding.RidersBinding
import com.zalbevio.woo.R
import extensions.showOrHide
import leaderboard.LoadMoreListener
import app.rider.ranking.RankAdapter
import app.rider.ranking.RankListener
import app.model2.Id
import app.model2.MapRoute
import app.model2.Spot
import app.util.convert.AppUtils
import mh.RidersListener
import mh.RidersObserver
import app.woo.base.WooBaseActivity
import timber.log.Timber
import app.rider.ranking.RankHost

class RidersActivity :
    WooBaseActivity<RidersBinding, RidersViewModel>(),
    RankListener,
    LoadMoreListener, RankHost {

    /**
     * Exposed as a plain field; its callback and host are set in setupViews before it is attached
     * to the RecyclerView.
     */
    @JvmField
    val adapter = RankAdapter(this, isLeaderboard = true)

    // region Activity

    override fun getLayoutId() = R.layout.activity_riders

    override fun getViewModelClass() = RidersViewModel::class

    override fun setupViews(savedInstanceState: Bundle?) {
        toolbarView?.setTitle(R.string.riders_title)
        binding.ridersSwipeRefresh.setOnRefreshListener(RidersListener(this))
        adapter.callback = this@RidersActivity
        adapter.host = this@RidersActivity
        binding.ridersRecyclerView.adapter = adapter
        // The spot extra is the only required input; without it the screen finishes before any
        // load starts.
        val initialSpot: Spot? = intent.getParcelableExtra("filter_spot")
        val initialFilterType = intent.getSerializableExtra("filter_type") as? MapRoute
        when {
            initialSpot == null -> {
                Timber.d("Closing directly, no spot or country code given for Riders screen")
                finish()
            }

            else -> {
                val isFilterByCountry = intent.getBooleanExtra("filter_show_country", false)
                // When filtering by country, the title is the country, falling back to the spot
                // name and then the default title; otherwise the country is skipped and the spot
                // name is tried first.
                toolbarView?.setTitle(
                    (if (isFilterByCountry) initialSpot.country else null)
                        ?: initialSpot.name
                        ?: getString(R.string.riders_title)
                )
                binding.ridersTab.showOrHide(isFilterByCountry)
                // A country filter swaps RIDERS for JUMPS, and any other type passes through
                // unchanged; a missing type stays null, so the view model keeps its current
                // filterType.
                val type =
                    if (isFilterByCountry && initialFilterType == MapRoute.RIDERS) MapRoute.JUMPS else initialFilterType
                // The listener is attached only at the end of setupViews, so this initial
                // selection is not reported to it.
                type?.run { binding.filterButtonGroup.setPosition(index, false) }
                viewModel.run {
                    spot = initialSpot
                    showCountry = isFilterByCountry
                    filterType = type ?: filterType
                    // Page 0 empties the list before loading.
                    reload(DEFAULT_INDEX)
                }
            }
        }
        binding.filterButtonGroup.setOnPositionChangedListener(RidersListener(this))
    }

    override fun observeViewModel() {
        viewModel.loading.observe(this, RidersObserver(this, 0))
        viewModel.ridersList.observe(this, RidersObserver(this, 1))
    }

    // endregion

    // region callbacks

    override fun onLoadMore() {
        val vm = viewModel
        // A null loading value counts as not loading, so the first load-more before any load still
        // goes through.
        if (vm.loading.value != true) vm.reload(vm.page)
    }

    override fun onPause() {
        val vm = viewModel
        // The listener is removed before super.onPause, and it is added again only after
        // super.onResume, so the view model gets no tracker updates while paused.
        vm.sessionTracker.removeListener(vm)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val vm = viewModel
        vm.sessionTracker.addListener(vm, false)
    }

    // endregion

    // region RankListener

    override fun onRowSelected(id: Id) {
        AppUtils.openRider(this, id)
    }

    // endregion

    private companion object {
        const val DEFAULT_INDEX = 0
    }
}
