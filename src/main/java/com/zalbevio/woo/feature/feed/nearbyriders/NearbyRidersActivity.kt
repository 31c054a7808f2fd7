/*
 * Shows nearby riders in a `RankAdapter` list, bound to `NearbyRidersViewModel`. The screen asks
 * for fine location permission, and once it is granted stores the last GPS fix in the view model
 * and refreshes. The distance slider writes `maxDistance`, and the toolbar filter switches between
 * community and followed riders. Pull-to-refresh and the adapter's load-more callback drive
 * loading. The view model's loading state drives the refresh spinner, and its rider list feeds the
 * adapter.
 */
package com.zalbevio.woo.feature.feed.nearbyriders

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.os.Bundle
import com.zalbevio.woo.R
import com.zalbevio.woo.data.model.FilterTargetType
import app.binding.NearbyRidersBindingBase
import kotlin.reflect.KClass
import app.model2.Id
import app.model2.SpotMessage as ResourceMessage
import app.model2.TextResource
import nearby.DistanceTrackingListener
import app.ui.holder.OrderSlot
import app.rider.ranking.RankAdapter
import app.rider.ranking.RankListener
import base.ViewModelBindingActivity as WooBaseActivity
import app.sheet.SheetItem
import permissions.PermissionCallback
import permissions.PermissionType
import permissions.PermissionRequest
import io.apptik.widget.MultiSlider

class NearbyRidersActivity : WooBaseActivity<NearbyRidersViewModel, NearbyRidersBindingBase>(6),
    PermissionCallback, RankListener {
    /**
     * Starts false to match the view model's COMMUNITY default.
     */
    private var filterActive: Boolean = false
    /**
     * Replaced by `updateFilterIcon` whenever the state changes, including once in `initViews`.
     */
    private var filterOption: SheetItem = SheetItem(
        R.drawable.ic_filter_inactive,
        null,
        TextResource(R.string.jumps_option_filter_title),
        ::onFilterTapped
    )

    /**
     * Created lazily, on first use after the activity has a context.
     */
    private val locationManager by lazy {
        getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    @JvmField
    val adapter = RankAdapter(this, false)

    override val layoutRes: Int
        get() = R.layout.activity_nearby_riders

    override val viewModelType: KClass<NearbyRidersViewModel>
        get() = NearbyRidersViewModel::class

    // ===========================================================================

    override fun initViews(savedInstanceState: Bundle?) {
        toolbar?.setTitle(R.string.nearby_riders_title)

        binding.riderList.setAdapter(adapter)

        updateFilterIcon()

        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        // Pull-to-refresh works only while the first segment is selected.
        binding.positionView.setOnPositionChangedListener { position ->
            binding.refreshLayout.isEnabled = position == 0
        }
        binding.locationButton.setOnClickListener { requestLocationPermission() }
        // A new distance is only stored; it is used by the next load.
        binding.distanceSlider.setOnThumbValueChangeListener { _, _, _, value ->
            viewModel.maxDistance = value
        }
        binding.distanceSlider.setOnTrackingChangeListener(DistanceTrackingListener(this))
        // The maximum and the starting thumb both equal the view model's default `maxDistance`, so
        // the slider and the view model agree at the start.
        binding.distanceSlider.setMax(200000)
        binding.distanceSlider.getThumb(0).setValue(200000)
        // Asked once at start; `onGranted` asks again after the system dialog.
        requestLocationPermission()
    }

    override fun observeViewModel() {
        // A null loading value counts as not loading.
        viewModel.loading.observe(this) { isLoading ->
            binding.refreshLayout.isRefreshing = isLoading == true
        }
        viewModel.ridersData.observe(this) { riders ->
            adapter.submitList(riders)
        }
    }

    // ===========================================================================

    override fun onLoadMore() {
        val viewModel = viewModel
        // `hasRequested` is set before the load and cleared by the view model when its load
        // coroutine ends, so repeated load-more calls during a load are dropped.
        if (!viewModel.hasRequested) {
            viewModel.hasRequested = true
            viewModel.loadRiders(
                viewModel.pageIndex,
                isForceRefresh = false
            )
        }
    }

    override fun onDenied(type: PermissionType) {
        viewModel.showError(ResourceMessage(R.string.feed_error_service_denied))
    }

    override fun onGranted(type: PermissionType) {
        requestLocationPermission()
    }

    /**
     * Selecting a row does nothing on this screen.
     */
    override fun onRowSelected(id: Id) {}

    // ===========================================================================

    private fun onFilterTapped() {
        // The target is changed before `updateEmptyDescription` and `refresh`, so both use the new
        // target.
        filterActive = !filterActive
        viewModel.targetType = if (filterActive) FilterTargetType.FOLLOWING else FilterTargetType.COMMUNITY
        viewModel.updateEmptyDescription()
        viewModel.refresh()
        updateFilterIcon()
    }

    fun requestLocationPermission() {
        PermissionRequest(this)
            .permissions(Manifest.permission.ACCESS_FINE_LOCATION)
            .onGranted {
                // The last known fix can be null. In that case `loadRiders` logs and returns
                // without loading.
                viewModel.lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                viewModel.refresh()
            }
    }

    fun updateFilterIcon() {
        val icon = if (filterActive) R.drawable.ic_filter_active else R.drawable.ic_filter_inactive
        // A new `SheetItem` is built with the new icon and put into the toolbar's first slot.
        filterOption = SheetItem(
            icon,
            null,
            TextResource(R.string.jumps_option_filter_title),
            ::onFilterTapped
        )
        binding.optionsBar.setOption(OrderSlot.FIRST, filterOption)
    }

    // ===========================================================================

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }
}

/** The screen's views under the names it gives them. */
val NearbyRidersBindingBase.riderList: androidx.recyclerview.widget.RecyclerView
    get() = ridersList

val NearbyRidersBindingBase.positionView: com.addisonelliott.segmentedbutton.SegmentedButtonGroup
    get() = modeSelector

val NearbyRidersBindingBase.locationButton: com.google.android.material.button.MaterialButton
    get() = refreshButton

val NearbyRidersBindingBase.optionsBar: com.zalbevio.woo.feature.component.ToolbarView
    get() = toolbar

/** Shows the riders found, the load-more row after a full page. */
fun RankAdapter.submitList(riders: List<Any?>?) = RankAdapter.setData(this, riders, 30, null, null, 12)

/**
 * multislider 1.2 tells no tracking changes: the end of a touch on the slider (finger up or cancelled) stands for the
 * end of tracking.
 */
@android.annotation.SuppressLint("ClickableViewAccessibility")
fun MultiSlider.setOnTrackingChangeListener(listener: DistanceTrackingListener) = setOnTouchListener { _, event ->
    when (event.actionMasked) {
        // A touch down starts tracking.
        android.view.MotionEvent.ACTION_DOWN -> listener.onStartTrackingTouch(this)
        android.view.MotionEvent.ACTION_UP, android.view.MotionEvent.ACTION_CANCEL -> listener.onStopTrackingTouch(this)
    }
    false
}

/** Puts [item] at [slot] of the toolbar's actions. */
fun com.zalbevio.woo.feature.component.ToolbarView.setOption(slot: OrderSlot, item: SheetItem) = putAction(slot, item)
