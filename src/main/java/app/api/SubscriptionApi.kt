package app.api

import at.r0_2
import app.data.model.BaseResponse
import app.livesession.SubscriptionRequest
import ct.a_2
import ct.o_2

interface SubscriptionApi {
    @o_2("subscriptions")
    suspend fun createSubscription(@a_2 subscription: SubscriptionRequest): r0_2<BaseResponse>
}
