/*
 * Sends the push token as a string map, which the configured converter serializes into the PATCH
 * body.
 */
package app.api

import retrofit2.Response
import app.data.model.BaseResponse
import retrofit2.http.Body
import retrofit2.http.PATCH

interface PushTokenApi {
    @PATCH("firebase_token")
    suspend fun registerFirebaseToken(
        @Body tokenData: Map<String, String>
    ): Response<BaseResponse>
}
