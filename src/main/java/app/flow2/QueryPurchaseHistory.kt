/*
 * Queries subscription purchase history from the billing client and logs how many records it
 * returned.
 */
package app.flow2

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.queryPurchaseHistory
import com.zalbevio.woo.data.repository.billing.BillingRepository
import timber.log.Timber

private suspend fun BillingRepository.logPurchaseHistory() {
    val billingResult = billingClient.queryPurchaseHistory(BillingClient.SkuType.SUBS)
    val history: List<PurchaseHistoryRecord>? = billingResult.purchaseHistoryRecordList

    // Because of the ?. operator, the log shows "null" rather than zero when the client gives no
    // record list.
    Timber.d("History purchases: ${history?.size}")
}
