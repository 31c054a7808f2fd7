package com.zalbevio.woo.feature.mywoo.connect

import androidx.lifecycle.viewModelScope
import app.bluetooth.link.DiscoveryController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.repository.PreferenceRepository
import app.base.BaseViewModel

class ConnectWooViewModel(
    val preferenceRepository: PreferenceRepository,
    val connection: DiscoveryController
) : BaseViewModel() {

    val devices = linkedMapOf<Any, Any>()
    val state = MutableStateFlow(emptyList<Any>())

    init {
        viewModelScope.launch { refreshWooList() }
        viewModelScope.launch { observeWooState() }
    }

    fun refresh() {
        viewModelScope.launch { connectWoo() }
    }

}
