/*
 * Exposes the billing repository's purchaseCollector, unchanged, as the billing property.
 */
package com.zalbevio.woo.feature.profile.stats

import com.zalbevio.woo.data.repository.billing.BillingRepository
import app.base.BaseViewModel

class ProfileStatsViewModel(billingRepository: BillingRepository) : BaseViewModel() {

    val billing = billingRepository.purchaseCollector
}
