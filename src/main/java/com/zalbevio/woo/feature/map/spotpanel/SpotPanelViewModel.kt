package com.zalbevio.woo.feature.map.spotpanel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.zalbevio.woo.data.repository.billing.BillingRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import livedata.asLiveData
import app.repository.SpotsAnalyticsService

public class SpotPanelViewModel(billingRepository: BillingRepository, val spotRepository: SpotsAnalyticsService) :
    BaseViewModel() {

    val loadingState = MutableLiveData<Boolean>()
    val visibilityState = MutableLiveData(false)
    val toggleState = MutableLiveData(false)
    val messageState = MutableLiveData<String?>()
    val eventState = MutableLiveData<String?>()

    val premiumState = billingRepository.purchaseCollector.asLiveData()
    val billingState = billingRepository.trialEligibilityFlow.asLiveData()

    var loadJob: Job? = null

    /**
     * Load our spot data. Considered loading while either of our fetches is running.
     */
    suspend fun loadSpots() {
        setLoading(true)
        listOf(
            viewModelScope.async { spotRepository.launchRefresh() },
            viewModelScope.async { spotRepository.launchLoad() }
        ).awaitAll()
        setLoading(false)
    }

}
