package com.zalbevio.woo.feature.feed.nearbyriders

import android.location.Location
import androidx.lifecycle.u0_2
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

class NearbyRidersViewModel(private val userRepository: UserRepository) : BaseViewModel() {

    private val pageSize = 30

    val ridersData = u0_2<List<Id>>()
    val emptyDescriptionData = u0_2<TextResource>()

    var pageIndex = 0

    var lastLocation: Location? = null

    var maxDistance = 200000
    var targetType: FilterTargetType = FilterTargetType.COMMUNITY

    var hasRequested = false

    private var loadJob: Job? = null

    // ===========================================================================
    //  Initialize
    // ===========================================================================

    init {
        updateEmptyDescription()
    }

    // ===========================================================================
    //  Locations
    // ===========================================================================

    fun refresh() {
        ridersData.k(emptyList())

        loadJob?.let {
            it.cancel("Reloading...")
            loadJob = null
        }

        loadRiders(0, isForceRefresh = true)
    }

    fun updateEmptyDescription() {
        val description = when (targetType) {
            FilterTargetType.COMMUNITY -> TextResource(R.string.nearby_riders_empty_description_community)
            FilterTargetType.FOLLOWING -> TextResource(R.string.nearby_riders_empty_description_following)
        }
        emptyDescriptionData.k(description)
    }

    // ===========================================================================
    //  Loading
    // ===========================================================================

    fun loadRiders(page: Int, isForceRefresh: Boolean) {
        if (maxDistance == 0) {
            pageIndex = 0
            ridersData.k(emptyList())
            return
        }

        if (loading.d() == true) {
            Timber.Forest.d("Still loading nearby riders, not reloading")
            return
        }

        val location = lastLocation
        if (location == null) {
            Timber.Forest.d("Not knowing a location, not loading")
            return
        }

        if (isForceRefresh) {
            setLoading(true)
        }

        loadJob = viewModelScope.launch {
            val riders = userRepository.getNearbyRiders(location, maxDistance, targetType, page, pageSize)
            ridersData.k(if (page == 0) riders else ridersData.d().orEmpty() + riders)
            pageIndex = page + 1
            hasRequested = false
            if (isForceRefresh) {
                setLoading(false)
            }
        }
    }
}
