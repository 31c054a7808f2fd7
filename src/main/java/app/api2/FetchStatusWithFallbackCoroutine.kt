/*
 * Logs in with email, password and device id through the client's fallback executor. A 2xx reply
 * is returned as a success together with the decoded token response. Any other reply becomes a
 * failure carrying the decoded error message, the raw text or the status description. Any
 * exception along the way becomes an error.
 */
package app.api2

import api.request.AuthLoginRequest
import api.response.ApiResponse
import api.response.TokenResponse
import app.http.readErrorText
import app.network.executeWithFallback
import app.result.FetchError
import app.result.FetchFailure
import app.result.FetchSuccess
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.call.body
import io.ktor.client.request.setBody

suspend inline fun TokenApi.fetchStatusWithFallback(
    email: String,
    password: String,
    deviceId: String
) = try {
    val response = client.executeWithFallback { setBody(AuthLoginRequest(email, password, deviceId)) }
    when {
        // The token body is decoded inside the try, so a 2xx reply whose body fails to decode ends
        // as FetchError rather than a failure.
        response.status.value in 200..<300 -> FetchSuccess(response.status, response.body<TokenResponse>())
        else -> {
            val responseText = response.readErrorText()
            // An empty error text skips body decoding and reports the status description instead.
            if (responseText.isEmpty()) {
                FetchFailure(response.status, response.status.description)
            } else {
                val errorMessage = try {
                    response.body<ApiResponse>().errorMessage()
                } catch (e: NoTransformationFoundException) {
                    response.body<String>().ifBlank { e.message ?: "Unknown error" }
                }

                FetchFailure(response.status, errorMessage)
            }
        }
    }
} catch (e: Exception) {
    FetchError(e)
}
