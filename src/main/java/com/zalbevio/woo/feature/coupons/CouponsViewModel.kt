/*
 * Holds the coupon screen's state and actions. Three MutableStateFlows keep the coupon list, the
 * set of requested category ids and a map the loaders fill, and two billing flows become
 * StateFlows that start as false. On creation the screen shows loading and then starts
 * CouponsLoader. A click on a locked row emits a Pro-unlock event, and an available row is marked
 * as requesting before CouponRequester runs.
 */
package com.zalbevio.woo.feature.coupons

import com.zalbevio.woo.data.repository.billing.purchaseCollector
import androidx.lifecycle.viewModelScope
import com.zalbevio.woo.data.repository.billing.BillingRepository
import app.core.MediaDirectoryReader as CouponsRepository
import event.SingleLiveEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.repository.ApiRepository as CouponsDataSource
import app.review.purchasesFlowWrapper
import app.coupons.CouponsAction
import app.coupons.CouponsLoader
import app.coupons.CouponRequester
import app.coupons2.AvailableCoupon
import app.coupons2.CouponRow
import app.coupons2.LockedCoupon
import app.base.BaseViewModel

class CouponsViewModel(
    private val source: CouponsDataSource, private val repository: CouponsRepository, val billingRepository: BillingRepository
) : BaseViewModel() {

    val couponsFlow = MutableStateFlow<List<Any>>(emptyList())
    val promoFlow = MutableStateFlow<Set<Any>>(emptySet())
    val offersFlow = MutableStateFlow<Map<Any, Any>>(emptyMap())
    val eventFlow = SingleLiveEvent()

    /**
     * Eagerly starts collecting in viewModelScope at construction, so the value is false until the
     * billing flow first emits.
     */
    val purchasesState = billingRepository.purchasesFlowWrapper.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val loadingState = billingRepository.purchaseCollector.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    init {
        // The indicator goes on first, and the loader then runs in viewModelScope.
        loadCoupons(true)
        viewModelScope.launch { loadCoupons(false) }
    }

    /** The coupon calls go to the backend through the coupon API client. */
    val couponRepository get() = source
    val coupons get() = couponsFlow
    val requestingIds get() = promoFlow
    val couponCodes get() = offersFlow
    val events get() = eventFlow

    /** Shows the refresh indicator when [showLoading], else fetches the coupon categories (which ends it). */
    fun loadCoupons(showLoading: Boolean) {
        if (showLoading) setLoading(true) else viewModelScope.launch { CouponsLoader(this@CouponsViewModel).invoke(this) }
    }

    /** An available coupon is requested from the backend; a locked one (no Pro) leads to the Pro unlock screen. */
    fun onCouponClick(row: CouponRow) {
        // Row types other than locked and available are ignored.
        when (row) {
            is LockedCoupon -> eventFlow.tryEmit(CouponsAction.ShowProUnlock)
            is AvailableCoupon -> {
                // Adding an id already in the set leaves it equal, for example {3} + 3 gives {3},
                // so the StateFlow does not emit again for a repeated click.
                promoFlow.value = promoFlow.value + row.category.id
                viewModelScope.launch { CouponRequester(this@CouponsViewModel, row.category).invoke(this) }
            }
            else -> Unit
        }
    }
}
