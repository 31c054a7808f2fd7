package com.zalbevio.woo.feature.sessiondetail.graphs

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import infopages.InfoScreenBlock
import kotlinx.coroutines.launch
import app.repository.SessionRepository
import timber.log.Timber
import permissions.SingleEventLiveData

class SessionGraphsViewModel(
    private val sessionRepository: SessionRepository
) : BaseViewModel() {
    var sessionId: String? = null

    val refreshing = MutableLiveData<Any>()
    val graphData = SingleEventLiveData<Result<List<InfoScreenBlock>>>()

    fun reloadSession() {
        val id = sessionId
        if (id == null) {
            Timber.d("Attempt to reload without session id, ignoring")
            return
        }

        setLoading(true)
        viewModelScope.launch {
            loadGraphs(sessionId = id)
        }
    }
}
