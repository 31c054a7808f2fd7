/*
 * Acknowledges a batch of purchases and refreshes purchases only if all succeed, emitting
 * VERIFYING first, then SUCCESS or FAILED, on billingEvents.
 */
package app.flow2

import com.android.billingclient.api.Purchase
import com.zalbevio.woo.data.repository.billing.BillingRepository
import com.zalbevio.woo.data.repository.billing.refreshPurchases

@Suppress("FunctionName")
suspend fun BillingRepository.verifyPurchases(purchases: MutableList<Purchase>) {
    billingEvents.emit(VerificationState.VERIFYING)
    // Every purchase is acknowledged even after one fails, and count tallies the true results; for
    // example, 2 of 3 gives FAILED, and an empty list gives SUCCESS because 0 equals 0.
    val allSuccess = purchases.map {
        acknowledgePurchase(it)
    }.count { it }
    if (allSuccess == purchases.size) {
        queryInProgress = true
        refreshPurchases(false)
        billingEvents.emit(VerificationState.SUCCESS)
    } else {
        billingEvents.emit(VerificationState.FAILED)
    }
}
