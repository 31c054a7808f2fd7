/*
 * Carries subscription purchase details and is nested as the receipt inside
 * SubscriptionDataRequest. Every field is nullable with no default, so each must still be passed
 * explicitly, even as null.
 */
package app.livesession

import app.annotation.NameAlias

data class SubscriptionReceiptRequest(
    @NameAlias("orderId")
    private val orderId: String?,
    @NameAlias("packageName")
    private val packageName: String?,
    @NameAlias("productId")
    private val productId: String?,
    @NameAlias("purchaseTime")
    private val purchaseTime: Long?,
    @NameAlias("purchaseState")
    private val purchaseState: Int?,
    @NameAlias("purchaseToken")
    private val purchaseToken: String?,
    @NameAlias("autoRenewing")
    private val autoRenewing: Boolean?,
    @NameAlias("acknowledged")
    private val acknowledged: Boolean?,
)
