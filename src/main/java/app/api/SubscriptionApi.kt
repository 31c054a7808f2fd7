/*
 * Posts a subscription request body and reads the common base response; an HTTP error status comes
 * back in the Response rather than as an exception.
 */
package app.api

import retrofit2.Response
import app.data.model.BaseResponse
import app.livesession.SubscriptionRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface SubscriptionApi {
    @POST("subscriptions")
    suspend fun createSubscription(@Body subscription: SubscriptionRequest): Response<BaseResponse>
}
