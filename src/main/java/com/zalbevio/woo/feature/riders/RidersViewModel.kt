package com.zalbevio.woo.feature.riders

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.model2.MapRoute
import app.model2.Spot
import app.model2.TextResource
import app.repository.LeaderboardRepository
import app.repository.UpdateListener
import app.repository.UpdatesHub
import mh.RidersReloader
import riders.RidersUpdateTask
import app.base.BaseViewModel

class RidersViewModel(
    val repository: LeaderboardRepository,
    val sessionTracker: UpdatesHub
) : BaseViewModel(),
    UpdateListener {

    // region State

    val emptyState = MutableLiveData<TextResource>()

    val ridersList = MutableLiveData<List<Any>>()

    var spot: Spot? = null
    var filterType = MapRoute.RIDERS
    var showCountry = false

    var page = 0
    var loading5 = false

    var loadJob: Job? = null

    // endregion

    // region Lifecycle

    init {
        emptyState.value = TextResource(filterType.emptyDescription)
    }

    // endregion

    // region UpdateListener

    override fun notifyChanged() {
        viewModelScope.launch(block = RidersUpdateTask(this, null))
    }

    // endregion

    // region Loading

    fun reload(page: Int) {
        loadJob?.cancel("Reloading")
        loading5 = page != 0
        setLoading(true)
        if (page == 0) ridersList.value = emptyList()
        loadJob = viewModelScope.launch { RidersReloader(this@RidersViewModel, page) }
    }

    // endregion

    // region Names the riders screen's listener and observer use

    var filter: MapRoute
        get() = filterType
        set(value) {
            filterType = value
        }

    val emptyText: MutableLiveData<TextResource> get() = emptyState

    val loadingMore: Boolean get() = loading5

    fun load(page: Int) = reload(page)

    // endregion
}
