package map

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import app.binding.MapBaseBinding
import app.dialogs.SpotDialog
import app.model2.SpotNearby
import app.model2.ApiResult
import app.model2.Spot
import app.model2.SpotMessage
import app.network.ErrorParser
import app.repository.SpotsAnalyticsService
import app.repository.StatusFetchContinuation
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.zalbevio.woo.feature.component.maps.PulseOverlayLayout
import com.zalbevio.woo.feature.map.MapViewModel
import com.zalbevio.woo.feature.selectspot.SelectSpotActivity
import geo.FlowUtils
import kotlinx.coroutines.launch
import retrofit2.Response
import ui.map.marker.MarkerView

/* The map fragment's views under the names its code reads them by. */
internal val MapBaseBinding.u: PulseOverlayLayout get() = pulseOverlay
internal val MapBaseBinding.v: ImageView get() = locateButton
internal val MapBaseBinding.w: ImageView get() = zoomInButton
internal val MapBaseBinding.x: FrameLayout get() = panelContainer
internal val MapBaseBinding.y: SlidingUpPanelLayout get() = slidingPanel
internal val MapBaseBinding.z: ImageView get() = compassButton

/** Lets the panel slide up to the offset only: the panel anchors there. */
internal fun SlidingUpPanelLayout.setMaxSlideOffset(offset: Float) {
    anchorPoint = offset
}

/**
 * Shows the sheet of the spot the map is filtered to (a live spot's marker sets the filter); its explore-more button
 * and type toggle load the spot's riders. Dismissing it clears the filter; clearing the filter dismisses it.
 */
internal fun MapFragment.showSpotDialog(spot: SpotNearby?) {
    if (spot == null) {
        spotDialog?.dialog?.dismiss()
        return
    }
    if (spotDialog?.spot == spot) return
    val sheet = spotDialog ?: SpotDialog(requireContext(), layoutInflater, this).also { spotDialog = it }
    sheet.bindSpot(spot)
    sheet.setLoading(false, false)
    sheet.dialog.show()
}

/** The fragment's binding as the layout's own binding class. */
@Suppress("UNCHECKED_CAST")
internal fun <T : ViewDataBinding> MapFragment.binding(): T = binding as T

/** The fragment's view model as its own class. */
@Suppress("UNCHECKED_CAST")
internal fun <T : ViewModel> MapFragment.viewModel(): T = viewModel as T

/** Waits for the panel's drag handle, then lets the panel be dragged by it. */
internal suspend fun MapFragment.awaitDragHandle() = awaitRecyclerView()

/** Opens the search for the map's view type; the picked spot comes back as `result_spot` (1004). */
internal fun MapFragment.showDialog(search: SearchFragment, mode: MapMode?) = search.show(this, mode)

/** Puts the spots on the map as its cluster items, keeping the selected one selected. */
internal suspend fun MapFragment.showNearbySpots(entries: List<Spot>) {
    NearbySpotsUpdate(this, entries, null).invokeSuspend(Unit)
}

/**
 * Draws the markers of the view type again: the nearest spots in the static view, the riders near
 * the target in the live view.
 */
internal fun MapFragment.retry(static: Boolean, live: Boolean, clear: Boolean) {
    val mode = viewModel.viewType.value ?: return
    if (clear) {
        markers.forEach { (it as? com.google.android.gms.maps.model.Marker)?.remove() }
        markers.clear()
        binding.u.removeAllViews()
    }
    if (static && mode == MapMode.STATIC) {
        lifecycleScope.launch(block = LoadMarkersJob(this, mode))
    }
    if (live && mode == MapMode.LIVE) {
        val map = googleMapWrapper ?: return
        lifecycleScope.launch { showNearbySpots(emptyList()) }
        viewModel.nearbyResults.value.orEmpty().forEach { user ->
            val latitude = user.getLatitude() ?: return@forEach
            val longitude = user.getLongitude() ?: return@forEach
            val name = user.getFullName()
            mapManager?.markerManager?.getCollection("riders")?.addMarker(MarkerOptions().position(LatLng(latitude, longitude)).title(name).icon(setStatusText(name, false)))
                ?.also { it.tag = user.getUserId() }
                ?.let { markers.add(it) }
        }
        showLiveSpots(map)
    }
}

/**
 * The live view's spots near the target: a pulsing marker over each, with the count of riders there; a tap on one
 * filters the map to its spot, which shows the spot's sheet.
 */
internal fun MapFragment.showLiveSpots(map: GoogleMap) {
    val overlay = binding.u
    viewModel.liveSpots.value.orEmpty().forEach { spot ->
        val latitude = spot.latitude ?: return@forEach
        val longitude = spot.longitude ?: return@forEach
        val position = LatLng(latitude, longitude)
        val marker = MarkerView(requireContext(), position, map.projection.toScreenLocation(position), overlay, spot.ridersTotal ?: 0)
        marker.setListener(NearbyDependencies(this, marker, spot))
        marker.updatePosition(marker.screenPosition)
        marker.pulseSet.start()
    }
}

/** Keeps the 750 spots nearest to the target as the visible ones, then shows the view type again. */
internal fun recenterMap(model: MapViewModel) {
    val location = model.lastLocation ?: return
    model.visibleSpots = model.spots.sortedBy { FlowUtils.distanceBetween(location, it.toLatLng()) }.take(750)
    model.loading.postValue(false)
    model.loading3.postValue(false)
    model.viewType.postValue(model.viewType.value)
}

/** The static spots' answer: the spots on success, else the failure as the other calls give it. */
internal class StaticSpotsResult(val result: ApiResult) {
    val isSuccess: Boolean get() = result.isSuccess()

    @Suppress("UNCHECKED_CAST")
    val data: List<Spot>? get() = result.data as List<Spot>?

    val message: String? get() = result.message

    fun errorMessage(@StringRes fallback: Int): SpotMessage = result.toMessage(fallback)
}

/** All the spots, from the static spots file. */
@Suppress("UNCHECKED_CAST")
internal suspend fun SpotsAnalyticsService.fetchStatus(): StaticSpotsResult = StaticSpotsResult(
    try {
        val response = StatusFetchContinuation(this).fetch() as Response<List<Spot>>
        if (response.raw().isSuccessful) ApiResult(data = response.body(), code = response.raw().code)
        else ApiResult(code = response.raw().code, error = ErrorParser.parse(response), message = response.raw().message)
    } catch (e: Exception) {
        ApiResult(code = -1, message = e.message)
    }
)

/** The map's search: picks a spot to show, handing it back to the map as `result_spot` (1004). */
class SearchFragment {

    fun show(host: MapFragment, mode: MapMode?) {
        host.startActivityForResult(Intent(host.requireContext(), SelectSpotActivity::class.java), 1004)
    }
}
