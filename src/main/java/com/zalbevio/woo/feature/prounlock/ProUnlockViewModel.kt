/*
 * Exposes the billing repository's purchase and trial-eligibility flows as LiveData for the pro
 * unlock screen to observe.
 */
package com.zalbevio.woo.feature.prounlock

import com.zalbevio.woo.data.repository.billing.purchaseCollector
import androidx.lifecycle.asLiveData
import com.zalbevio.woo.data.repository.billing.BillingRepository
import app.base.BaseViewModel

class ProUnlockViewModel constructor(
    billingRepository: BillingRepository
) : BaseViewModel() {

    val proStatus = billingRepository.purchaseCollector.asLiveData()
    val purchaseStatus = billingRepository.trialEligibilityFlow.asLiveData()

}
