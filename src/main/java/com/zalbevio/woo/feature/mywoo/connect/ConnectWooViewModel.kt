/*
 * Holds the device list state for the connect screen and starts the background jobs that fill it,
 * each handed this view model.
 */
package com.zalbevio.woo.feature.mywoo.connect

import androidx.lifecycle.viewModelScope
import app.bluetooth.link.DiscoveryController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.repository.PreferenceRepository
import app.base.BaseViewModel
import app.connect.collectFoundDevices
import app.connect.observeWooStateJob
import app.connect.refreshWooListJob
import app.connect.wooConnectJob

class ConnectWooViewModel(
    val preferenceRepository: PreferenceRepository,
    val connection: DiscoveryController
) : BaseViewModel() {

    /**
     * Public, so it is reachable by the job functions that receive this view model; a linked map
     * keeps insertion order.
     */
    val devices = linkedMapOf<Any, Any>()
    /**
     * Starts as an empty list, and the activity renders whatever list this holds.
     */
    val state = MutableStateFlow(emptyList<Any>())

    /**
     * The two init blocks run in declaration order, so three coroutines start at construction, and
     * all of them are cancelled with viewModelScope.
     */
    init {
        viewModelScope.launch { refreshWooList() }
        viewModelScope.launch { observeWooState() }
    }

    init {
        viewModelScope.launch { collectFoundDevices() }
    }

    /**
     * Each call launches a new coroutine, so repeated resumes can leave several of them running at
     * once.
     */
    fun refresh() {
        viewModelScope.launch { connectWoo() }
    }

    private suspend fun refreshWooList() = refreshWooListJob(this)

    private suspend fun observeWooState() = observeWooStateJob(this)

    private suspend fun connectWoo() = wooConnectJob(this)
}
