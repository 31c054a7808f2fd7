/*
 * Acknowledges a single purchase through the repository, visible only within this file.
 */
package app.flow2

import com.android.billingclient.api.Purchase
import com.zalbevio.woo.data.repository.billing.BillingRepository

private suspend fun BillingRepository.processPurchase(purchase: Purchase) {
    acknowledgePurchase(purchase)
}
