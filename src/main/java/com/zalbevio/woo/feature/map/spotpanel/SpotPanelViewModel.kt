/*
 * Holds the spot panel's observable state and loads its spot data. loadSpots marks loading, starts
 * a refresh launcher and a details launcher as two parallel coroutines in viewModelScope, waits
 * for both and then clears loading. Premium and trial-eligibility state are billing repository
 * flows exposed as LiveData.
 */
package com.zalbevio.woo.feature.map.spotpanel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.zalbevio.woo.data.repository.billing.BillingRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import androidx.lifecycle.asLiveData
import com.zalbevio.woo.data.repository.billing.purchaseCollector
import app.fragment.SpotRefreshLauncher
import app.fragment.SpotDetailsLauncher
import app.model2.Spot
import app.repository.SpotsAnalyticsService

public class SpotPanelViewModel(billingRepository: BillingRepository, val spotRepository: SpotsAnalyticsService) :
    BaseViewModel() {

    val loadingState = MutableLiveData<Spot?>()
    val visibilityState = MutableLiveData(false)
    val toggleState = MutableLiveData(false)
    val messageState = MutableLiveData<Any?>()
    val eventState = MutableLiveData<Any?>()

    /**
     * asLiveData collects the flow only while the LiveData has active observers.
     */
    val premiumState = billingRepository.purchaseCollector.asLiveData()
    val billingState = billingRepository.trialEligibilityFlow.asLiveData()

    var loadJob: Job? = null

    /**
     * Load our spot data. Considered loading while either of our fetches is running.
     */
    suspend fun loadSpots() {
        setLoading(true)
        // awaitAll resumes once both finish and rethrows the first failure, in which case
        // setLoading(false) is not reached.
        listOf(
            viewModelScope.async { SpotRefreshLauncher(this@SpotPanelViewModel).run() },
            viewModelScope.async { SpotDetailsLauncher(this@SpotPanelViewModel).run() }
        ).awaitAll()
        setLoading(false)
    }

}
