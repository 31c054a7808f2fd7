/*
 * Outermost subscription body, and isAndroid defaults to 1 when omitted.
 */
package app.livesession

import app.annotation.NameAlias

data class SubscriptionRequest(
    @NameAlias("receipt")
    private val receipt: SubscriptionDataRequest?,
    @NameAlias("IsAndroid")
    private val isAndroid: Int = 1
)
