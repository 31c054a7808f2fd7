package com.zalbevio.woo.feature.map

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.zalbevio.woo.R
import geo.FlowUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import map.MapMode
import app.model2.MapRoute
import app.model2.Spot
import app.model2.SpotMessage
import app.model2.SpotNearby
import app.model2.UserLive
import app.model2.TextResource
import app.repository.LeaderboardRepository
import app.repository.SpotsAnalyticsService
import app.repository.UpdateListener
import app.repository.UpdatesHub
import app.repository.UserRepository
import kotlinx.coroutines.Job as Task
import map.refreshStaticSpotsCoroutine
import app.data.model.PagedResponse
import timber.log.Timber
import app.base.BaseViewModel

/** The view model for the map */
class MapViewModel(
	val exploreSource: SpotsAnalyticsService,
	val nearbyRepository: LeaderboardRepository,
	val mapRefresher: UpdatesHub,
	val userRepository: UserRepository
) : BaseViewModel(), UpdateListener {

	var lastQuery: MapRoute? = null
	var lastLocation: LatLng? = null
	var pendingJob: Task? = null
	@JvmField
	var spots: List<Spot> = emptyList()
	@JvmField
	var visibleSpots: List<Spot> = emptyList()
	val selectedSpot = MutableLiveData<SpotNearby?>(null)
	@JvmField
	val detailState = MutableLiveData<Spot?>(null)
	val filterState = MutableLiveData<SpotNearby?>(null)
	val exploreResults = MutableLiveData<List<Spot>?>(null)
	val isRetrieving = MutableLiveData(false)
	val viewType = MutableLiveData(MapMode.STATIC)
	val emptyState = MutableLiveData<TextResource?>(null)
	val loading3 = MutableLiveData<Boolean>()
	@JvmField
	val reloadingNearby = MutableLiveData<Boolean>()
	val nearbyResults = MutableLiveData<List<UserLive>?>()
	/** The spots near the target with their riders, for the live view's pulsing markers. */
	val liveSpots = MutableLiveData<List<SpotNearby>?>()

	override fun notifyChanged() {
		lastLocation?.let { latLng ->
			viewModelScope.launch {
				loadSpots(latLng)
			}
		}
	}

	/** Sets the target location and reloads explore, unless it is too close to the previous target */
	fun setTargetLocation(location: LatLng, notifyChanges: Boolean) {
		val lastLocation = lastLocation
		// if the distance is less than 150km, probably don't reload
		if (!notifyChanges && lastLocation != null && FlowUtils.distanceBetween(lastLocation, location) < 150000) {
			Timber.Forest.d("New target is too close to the previous target, not reloading explore yet")
			return
		}
		this.lastLocation = location
		reloadExplore()
	}

	/** Reloads the spots for the current view type */
	fun reloadExplore() {
		loading3.setValue(true)
		mapRefresher.removeListener(this)
		when (viewType.value) {
			MapMode.STATIC -> viewModelScope.launch {
				refreshStaticSpots()
			}
			MapMode.LIVE -> if (viewType.value == MapMode.LIVE) {
				mapRefresher.addListener(this@MapViewModel, true)
			}
			else -> {
				/* no-op */
			}
		}
	}

	/** Loads the nearby results for the location, then polls again every 30 seconds */
	suspend fun pollNearby(location: LatLng) {
		val nearby = userRepository.updateLocation(location.latitude, location.longitude)
		if (reloadingNearby.value == true) {
			reloadingNearby.setValue(false)
		}
		if (nearby.isSuccess()) {
			nearbyResults.setValue((nearby.data as PagedResponse<UserLive>?)?.items)
		} else if (nearby.message != "Reloading...") {
			postMessage(nearby.toMessage(R.string.nearby_error_retrieving_nearby))
		}
		delay(30e3.toLong())
		pollNearby(location)
	}

	/** Loads the explore results for the provided filter, returning an error message if that failed */
	suspend fun loadMoreNearby(search: SpotNearby?, location: MapRoute?): SpotMessage? {
		// If we're already looking at that query don't reload
		val shouldReload = !(filterState.value == search && lastQuery === location)
		if (search != filterState.value) {
			setFilter(search)
		}
		lastQuery = location
		if (shouldReload) {
			isRetrieving.setValue(true)
		}
		val exploreList = nearbyRepository.loadBoardPage(0, location ?: MapRoute.RIDERS, search?.toSpot, false)
		isRetrieving.setValue(false)
		return if (exploreList.isSuccess()) {
			exploreResults.setValue((exploreList.data as PagedResponse<Spot>?)?.items)
			null
		} else {
			exploreList.toMessage(R.string.map_failed_to_retrieve_more)
		}
	}

	/** Updates the [filterState] to the provided filter and clears the explore results if we're setting to nothing */
	fun setFilter(search: SpotNearby?) {
		filterState.setValue(search)
		if (search == null) {
			lastQuery = null
			exploreResults.setValue(null)
		}
	}

	/** Updates how we're displaying Spots on this map */
	fun setViewType(viewType: MapMode) {
		when (loading3.value) {
			true -> Timber.Forest.d("Still loading, ignoring setting view to $viewType!")
			else -> {
				this.viewType.setValue(viewType)
				emptyState.setValue(null)
				when (viewType) {
					MapMode.STATIC -> {
						this.selectedSpot.setValue(null)
						// clear the filter we had
						if (filterState.value != null) {
							this.filterState.setValue(null)
						}
					}
					else -> {
						/* no-op */
					}
				}
				reloadExplore()
			}
		}
	}

	/** Loads the riders near the location once, on each live update. */
	suspend fun loadSpots(location: LatLng) {
		val nearby = userRepository.updateLocation(location.latitude, location.longitude)
		if (nearby.isSuccess()) {
			nearbyResults.setValue((nearby.data as PagedResponse<UserLive>?)?.items)
		}
		val spotsNearby = exploreSource.requestSpots(location.latitude, location.longitude)
		if (spotsNearby.isSuccess()) {
			liveSpots.setValue((spotsNearby.data as PagedResponse<SpotNearby>?)?.items)
		}
	}

	/** Loads the static spots once, then shows the ones nearest to the target. */
	suspend fun refreshStaticSpots() = refreshStaticSpotsCoroutine(this)

	companion object {

		@JvmStatic
		fun setEmptyState(model: MapViewModel, empty: Boolean) {
			model.emptyState.setValue(if (empty) TextResource(R.string.map_empty_description) else null)
		}
	}
}
