/*
 * Fetches the current subscription purchases and hands them to handlePurchases.
 */
package app.flow2

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.queryPurchasesAsync
import com.zalbevio.woo.data.repository.billing.BillingRepository

@Suppress("FunctionName")
suspend fun BillingRepository.queryPurchases(skipVerification: Boolean) {
    val billingResult = billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS)
    val purchases: List<Purchase> = billingResult.purchasesList
    // skipVerification is only passed through to handlePurchases; this function does not read it.
    handlePurchases(purchases, skipVerification)
}
