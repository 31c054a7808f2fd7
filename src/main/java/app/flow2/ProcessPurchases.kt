/*
 * Acknowledges each purchase in a list, then clears the repository's restoring flag.
 */
package app.flow2

import com.android.billingclient.api.Purchase
import com.zalbevio.woo.data.repository.billing.BillingRepository

@Suppress("FunctionName")
suspend fun BillingRepository.processPurchases(purchases: MutableList<Purchase>?) {
    when (purchases) {
        // A null list skips acknowledgement but still clears restoringFlag, so a missing list also
        // ends the restore state.
        null -> {
            restoringFlag.value = false
        }
        else -> {
            for (purchase in purchases) acknowledgePurchase(purchase)
            restoringFlag.value = false
        }
    }
}
