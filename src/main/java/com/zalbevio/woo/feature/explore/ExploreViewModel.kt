package com.zalbevio.woo.feature.explore

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.SpotApi
import app.data.model.PagedResponse
import app.di.ProRideComponent
import app.model2.SpotNearby
import app.repository.SpotsAnalyticsService
import com.google.android.gms.maps.model.LatLng
import com.zalbevio.woo.data.model.SpotItem
import geo.FlowUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import timber.log.Timber

/**
 * The explore map's view model: the spots near the map's target (a marker each, its type telling whether riders are
 * there), the spot selected on the map and the spots near it, and whether a location is known.
 */
class ExploreViewModel(
    application: Application,
    private val spotsService: SpotsAnalyticsService
) : AndroidViewModel(application) {

    /** The form the default view model factory builds (the screen is no Hilt screen): the service from the app component. */
    constructor(application: Application) : this(
        application,
        SpotsAnalyticsService((ProRideComponent.component(application).retrofitProvider.get() as Retrofit).create(SpotApi::class.java))
    )

    val spots = MutableLiveData<List<SpotItem>>()
    val selectedSpot = MutableLiveData<SpotItem?>()
    val locationStatus = MutableLiveData(false)
    val items = MutableLiveData<List<SpotItem>>()

    private var lastLocation: LatLng? = null
    private var loadJob: Job? = null
    private var paused = false

    /** Sets the map's target and loads the spots near it, unless it is within 150 km of the last one and not forced. */
    fun setLocation(location: LatLng, force: Boolean) {
        val last = lastLocation
        if (!force && last != null && FlowUtils.distanceBetween(last, location) < 150_000) return
        lastLocation = location
        locationStatus.value = true
        load(location)
    }

    private fun load(location: LatLng) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            val result = spotsService.requestSpots(location.latitude, location.longitude)
            if (result.isSuccess()) {
                @Suppress("UNCHECKED_CAST")
                val nearby = (result.data as PagedResponse<SpotNearby>?)?.items.orEmpty()
                spots.value = nearby.map { SpotItem(it.toSpot, if ((it.ridersTotal ?: 0) > 0) MARKER_RIDING else MARKER_SPOT) }
                selectedSpot.value?.let { items.value = nearTo(it) }
            } else {
                Timber.d("Explore spots not loaded: %s", result.message)
            }
        }
    }

    /** Selects a spot (null clears it); the spots near it become the sheet's items. */
    fun setSelected(item: SpotItem?) {
        selectedSpot.value = item
        if (item != null) items.value = nearTo(item)
    }

    private fun nearTo(item: SpotItem): List<SpotItem> {
        val lat = item.latitude ?: return emptyList()
        val lng = item.longitude ?: return emptyList()
        return spots.value.orEmpty()
            .filter { it.id != item.id && it.latitude != null && it.longitude != null }
            .sortedBy { FlowUtils.distanceBetween(LatLng(lat, lng), LatLng(it.latitude!!, it.longitude!!)) }
            .take(NEAR_ITEMS)
    }

    /** Whether a reload may start: none is running. */
    fun canRefresh(): Boolean = loadJob?.isActive != true

    /** Forgets the last target, so that the next location loads the spots again. */
    fun refresh() {
        lastLocation = null
    }

    fun resume() {
        if (paused) lastLocation?.let { load(it) }
        paused = false
    }

    fun pause() {
        paused = true
        loadJob?.cancel()
    }

    companion object {
        const val MARKER_SPOT = 0
        const val MARKER_RIDING = 1
        private const val NEAR_ITEMS = 5
    }
}
