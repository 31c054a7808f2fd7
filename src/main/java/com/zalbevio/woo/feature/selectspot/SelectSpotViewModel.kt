package com.zalbevio.woo.feature.selectspot

import android.location.Location
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.get
import app.repository.SpotsAnalyticsService
import app.repository.UserRepository
import app.feature.spot.SelectSpotHolder
import app.feature.spot.loadSelectSpotLocation
import org.koin.core.context.GlobalContext
import app.base.BaseViewModel

/**
 * ViewModel for the SelectSpot Activity. It holds the spots to show, the
 * current search query and the location state of the screen.
 */
class SelectSpotViewModel(
        val spotRepository: SpotsAnalyticsService,
        val userRepository: UserRepository
): BaseViewModel() {

    /**
     * The spot selection service for this view model, resolved from Koin
     * when the view model is created.
     */
    val spotService: SelectSpotHolder = GlobalContext.get().get()

    /**
     * The job of the current spot search, if any.
     */
    @JvmField
    var searchJob: Job? = null

    /**
     * The list of spot objects to show to the users.
     */
    val spots = mutableListOf<Any>()

    /**
     * The current search query that is being searched for.
     */
    @JvmField
    var query: String? = null

    /**
     * The spots shown on screen as a state flow, so that other components
     * can simply collect this field.
     */
    @JvmField
    val spotsState = MutableStateFlow<List<Any>>(emptyList())

    /**
     * The flow of the current location, empty until a location is known.
     */
    val locationState = MutableStateFlow<Location?>(null)

    /** The spots near the location, under the name the search callback reads them by. */
    @JvmField
    val nearbySpots = spots

    /** Whether the query is too short to search by, so that the nearby spots are shown. */
    fun isQueryEmpty(): Boolean = isQueryShort()

    /**
     * Check if the trimmed query is too short for searching.
     *
     * @return True if the query has fewer than three characters.
     */
    fun isQueryShort(): Boolean {
        return (query?.trim()?.length ?: 0) < 3
    }

    init {
        viewModelScope.launch { loadSelectSpotLocation() }
    }
}
