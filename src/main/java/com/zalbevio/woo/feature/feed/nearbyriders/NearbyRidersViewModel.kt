/*
 * Holds the nearby riders list, its empty-state text and the paging index, along with the last
 * location, the distance limit and the filter target. The activity writes these fields. `refresh`
 * clears the list, cancels any running load and reads page 0. `loadRiders` skips loading when the
 * distance is 0, when a load is already running, or when no location is known. Otherwise it
 * launches `loadNearbyRiders` and then clears `hasRequested`, so the activity may ask for the next
 * page.
 */
package com.zalbevio.woo.feature.feed.nearbyriders

import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.zalbevio.woo.R
import com.zalbevio.woo.data.model.FilterTargetType
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.model2.Id
import app.model2.TextResource
import app.repository.UserRepository
import timber.log.Timber
import app.feature.nearby.loadNearbyRiders

class NearbyRidersViewModel(val userRepository: UserRepository) : BaseViewModel() {

    @JvmField
    val pageSize = 30

    val ridersData = MutableLiveData<List<Any?>>()
    val emptyDescriptionData = MutableLiveData<TextResource>()

    /** The list and its empty text, under the names the nearby riders layout's binding reads them by. */
    @JvmField
    val riders = ridersData
    @JvmField
    val emptyDescription = emptyDescriptionData

    var pageIndex = 0

    var lastLocation: Location? = null

    /**
     * A value of 0 makes `loadRiders` empty the list without a request.
     */
    var maxDistance = 200000
    @JvmField
    var targetType: FilterTargetType = FilterTargetType.COMMUNITY

    var hasRequested = false

    private var loadJob: Job? = null

    // ===========================================================================
    //  Initialize
    // ===========================================================================

    init {
        // Sets the COMMUNITY text for the default target.
        updateEmptyDescription()
    }

    // ===========================================================================
    //  Locations
    // ===========================================================================

    fun refresh() {
        ridersData.setValue(emptyList())

        // Cancels the running load and clears the loading flag before reloading. Without
        // `setLoading(false)`, the loading check in `loadRiders` would drop this refresh.
        loadJob?.let {
            it.cancel("Reloading...")
            loadJob = null
            setLoading(false)
        }

        loadRiders(0, isForceRefresh = true)
    }

    fun updateEmptyDescription() {
        // The `when` must cover every `FilterTargetType`, so a new target needs its own text here.
        val description = when (targetType) {
            FilterTargetType.COMMUNITY -> TextResource(R.string.nearby_riders_empty_description_community)
            FilterTargetType.FOLLOWING -> TextResource(R.string.nearby_riders_empty_description_following)
        }
        emptyDescriptionData.setValue(description)
    }

    // ===========================================================================
    //  Loading
    // ===========================================================================

    fun loadRiders(page: Int, isForceRefresh: Boolean) {
        // For example, dragging the slider to 0 and then refreshing resets `pageIndex` to 0 and
        // shows an empty list.
        if (maxDistance == 0) {
            pageIndex = 0
            ridersData.setValue(emptyList())
            return
        }

        // Only forced refreshes set the loading flag, so this check blocks a new load while a
        // refresh is running.
        if (loading.value == true) {
            Timber.Forest.d("Still loading nearby riders, not reloading")
            return
        }

        // Copied to a local value so the coroutine works with one fixed location even if
        // `lastLocation` changes later.
        val location = lastLocation
        if (location == null) {
            Timber.Forest.d("Not knowing a location, not loading")
            return
        }

        if (isForceRefresh) {
            setLoading(true)
        }

        loadJob = viewModelScope.launch {
            loadNearbyRiders(location, page, isForceRefresh)
            // Clearing this lets the activity's `onLoadMore` ask for another page.
            hasRequested = false
            if (isForceRefresh) {
                setLoading(false)
            }
        }
    }
}
