package app.flow2

import com.android.billingclient.api.Purchase
import com.zalbevio.woo.data.repository.billing.BillingRepository

suspend fun BillingRepository.acknowledgePurchase(purchase: Purchase): Boolean =
    BillingRepository.Companion.acknowledgePurchase(this, purchase)

/** Takes the store's purchases as the active ones; verifies them with the server unless told to skip it. */
suspend fun BillingRepository.handlePurchases(purchases: List<Purchase>, skipVerification: Boolean) {
    processPurchases(purchases, isNewPurchase = false)
    val unacknowledged = purchases.filter { !it.isAcknowledged }
    if (!skipVerification && !queryInProgress && unacknowledged.isNotEmpty()) verifyPurchases(unacknowledged.toMutableList())
    queryInProgress = false
}
