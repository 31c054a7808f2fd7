/*
 * Pairs an optional receipt with its signature string, and either may be null.
 */
package app.livesession

import app.annotation.NameAlias

data class SubscriptionDataRequest(
    @NameAlias("receipt")
    private val receipt: SubscriptionReceiptRequest?,
    @NameAlias("signature")
    private val signature: String?
)
