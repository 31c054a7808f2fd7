package com.zalbevio.woo.data.repository.billing

import kotlinx.coroutines.flow.Flow

/** Whether the user has an active pro subscription, as the pro-gated screens watch it. */
val BillingRepository.purchaseCollector: Flow<Boolean> get() = hasActivePurchase
