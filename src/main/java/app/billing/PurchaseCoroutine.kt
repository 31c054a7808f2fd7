package app.billing

import com.android.billingclient.api.Purchase
import com.zalbevio.woo.data.repository.billing.BillingRepository
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Sends the active [purchase] found on the sensor's first check to the backend once, through [repository]'s
 * subscription call; the repository counts as initialized from then on.
 */
class PurchaseCoroutine(
    private val repository: BillingRepository,
    private val purchase: Purchase,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.initialized = true
        BillingRepository.acknowledgePurchase(repository, purchase)
    }
}
