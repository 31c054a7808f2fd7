/*
 * Shows a searchable list of spots and asks for fine location access. setupViews wires the toolbar
 * search to a SelectSpotCallback bound to this activity, attaches the adapter to the list, and
 * sends the permission result to a listener wrapping the activity. observeData subscribes to the
 * view model's flows in pairs: spots with the loading flag, and location with spots. Each pair is
 * handled by an object that receives this activity, and every spots emission is also pushed
 * straight into the adapter.
 */
package com.zalbevio.woo.feature.selectspot

import android.Manifest
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.hilt.base.HiltBaseActivity
import permissions.PermissionRequest
import com.zalbevio.woo.R
import app.binding.SelectSpotBaseBinding
import app.dispatch.SpotPermissionListener as DispatchListener
import app.profile3.EmptyStateLambda
import extensions.collectOn
import flowutil.FlowUtils
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import flowutil.combine
import spotpicker.SelectSpotContract
import selectspot.ui.SpotAdapter
import app.feature.spot.SelectSpotCallback
import app.ui.tasks.ViewActionCoroutine
import kotlinx.coroutines.launch

class SelectSpotActivity : HiltBaseActivity<SelectSpotBaseBinding, SelectSpotViewModel>(3), SelectSpotContract {

    companion object {
        const val INITIAL_VALUE = 0

        /** The same start value, under the name the merged listeners read it by. */
        const val DEFAULT_VALUE = INITIAL_VALUE
    }

    override val layoutResId = R.layout.activity_select_spot

    override fun getViewModelClass() = SelectSpotViewModel::class

    /**
     * Built once with the activity; this same instance is attached to the list in setupViews and
     * fed in observeData, so submitted lists reach the screen.
     */
    val spotAdapter = SpotAdapter(this)

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.toolbar.apply {
            setupSearch(this@SelectSpotActivity.lifecycleScope, true, SelectSpotCallback(this@SelectSpotActivity, 1))
            setSearchHint(R.string.select_spot_search_hint)
        }
        binding.spotList.adapter = spotAdapter

        // The request is bound to this activity, and its outcome goes to the listener passed to
        // request below.
        val rxPermissions = PermissionRequest(this@SelectSpotActivity)
        rxPermissions.permissions(Manifest.permission.ACCESS_FINE_LOCATION).request(DispatchListener(this@SelectSpotActivity, 5))
    }

    override fun observeData() {
        // The spots state flow replays its current value, starting with an empty list, so the
        // handler can run as soon as the loading flow has also emitted.
        collectOn(
            FlowUtils.toObservable(
                combine(
                    viewModel.spotsState.asStateFlow(),
                    FlowUtils.asFlow(viewModel.loading),
                    EmptyStateLambda(this, null, 4)
                )), this)

        // The handler runs again whenever either the location or the spot list changes, so it
        // always sees the latest of both.
        collectOn(
            FlowUtils.toObservable(
                combine(
                    viewModel.locationState.asStateFlow(),
                    viewModel.spotsState.asStateFlow(),
                    ViewActionCoroutine(this, null, 7)
                )), this)

        // The spots found, nearby or by the typed name, fill the list
        lifecycleScope.launch { viewModel.spotsState.collect { spotAdapter.submitList(it) } }
    }
}
