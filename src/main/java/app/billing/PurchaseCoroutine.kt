package app.billing

import com.android.billingclient.api.Purchase
import com.zalbevio.woo.data.repository.billing.BillingRepository
import com.zalbevio.woo.data.repository.billing.syncRestoredPurchases
import kotlinx.coroutines.CoroutineScope

/**
 * Run when an active subscription is found before the billing repository has started: the repository counts as
 * started and the purchase is synced with the backend.
 */
fun PurchaseCoroutine(
    repository: BillingRepository,
    purchase: Purchase,
    @Suppress("UNUSED_PARAMETER") completion: Any?
): suspend CoroutineScope.() -> Unit = {
    repository.initialized = true
    repository.syncRestoredPurchases(listOf(purchase))
}

/** Whether a subscription is active, as the purchases last seen say. */
val BillingRepository.subscriptionActive: Boolean
    get() = !activePurchasesFlow.value.isNullOrEmpty()
