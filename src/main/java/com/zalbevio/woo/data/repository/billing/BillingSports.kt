package com.zalbevio.woo.data.repository.billing

import kotlinx.coroutines.flow.Flow

/** Whether the paid sports are open to the user: only with an active purchase (the store answers unpaid here). */
val BillingRepository.sportsAvailable: Flow<Boolean> get() = hasActivePurchase

/** Whether the user has Pro, as the drafts list reads it. */
val BillingRepository.isPremium: Flow<Boolean> get() = hasActivePurchase
