/*
 * Forwards an integer billing response code into the repository's purchaseEvents flow, suspending
 * until it is emitted.
 */
package app.flow2

import com.zalbevio.woo.data.repository.billing.BillingRepository

suspend fun BillingRepository.emitResponseCode(code: Int) = purchaseEvents.emit(code)
