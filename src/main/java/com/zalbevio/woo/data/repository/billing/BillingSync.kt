package com.zalbevio.woo.data.repository.billing

import app.flow2.emitResponseCode
import app.flow2.processPurchases
import app.flow2.queryPurchases

/** Tells the purchase screens the response code of a purchase flow. */
suspend fun BillingRepository.handlePurchaseResponse(responseCode: Int) = emitResponseCode(responseCode)

/** Reads the purchases the store holds into the active purchases, without sending them to the server. */
suspend fun BillingRepository.refreshPurchases(skipVerification: Boolean = true) = queryPurchases(skipVerification = skipVerification)

/** Reads the purchases the store holds and sends the unacknowledged ones to the server. */
suspend fun BillingRepository.syncPurchases(showStatusLoading: Boolean) = queryPurchases(skipVerification = false)

/** Sends the purchases found by a restore to the server, then ends the restore. */
suspend fun BillingRepository.syncRestoredPurchases(purchases: List<com.android.billingclient.api.Purchase>?) =
    processPurchases(purchases?.toMutableList())
