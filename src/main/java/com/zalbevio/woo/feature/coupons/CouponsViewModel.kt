package com.zalbevio.woo.feature.coupons

import com.zalbevio.woo.data.repository.billing.purchaseCollector
import androidx.lifecycle.viewModelScope
import com.zalbevio.woo.data.repository.billing.BillingRepository
import common.CouponsRepository
import event.SingleLiveEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import repository.CouponsDataSource
import app.base.BaseViewModel

class CouponsViewModel(
    private val source: CouponsDataSource, private val repository: CouponsRepository, val billingRepository: BillingRepository
) : BaseViewModel() {

    val couponsFlow = MutableStateFlow<List<Any>>(emptyList())
    val promoFlow = MutableStateFlow<Set<Any>>(emptySet())
    val offersFlow = MutableStateFlow<Map<Any, Any>>(emptyMap())
    val eventFlow = SingleLiveEvent()

    val purchasesState = billingRepository.purchasesFlowWrapper.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val loadingState = billingRepository.purchaseCollector.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    init {
        loadCoupons(true)
        viewModelScope.launch { loadCoupons(false) }
    }

}
