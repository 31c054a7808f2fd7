/*
 * Sends a logout request carrying the given email through the token API client and maps the reply
 * to a status result. A 2xx reply becomes a success, any other reply becomes a failure with a
 * message, and a thrown exception becomes an error.
 */
package app.api2

import api.request.AuthLogoutRequest
import api.response.ApiResponse
import app.http.readErrorText
import app.network.executeRequest
import app.result.StatusError
import app.result.StatusFailure
import app.result.StatusSuccess
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.call.body
import io.ktor.client.request.setBody

suspend inline fun TokenApi.fetchResult(email: String) = try {
    val response = client.executeRequest { setBody(AuthLogoutRequest(email)) }
    when {
        // Only codes 200 through 299 count as success, so a 302 or 404 falls to the failure
        // branch.
        response.status.value in 200..<300 -> StatusSuccess(response.status)
        else -> {
            val responseText = response.readErrorText()
            if (responseText.isEmpty()) {
                StatusFailure(response.status, response.status.description)
            } else {
                val errorMessage = try {
                    response.body<ApiResponse>().errorMessage()
                } catch (e: NoTransformationFoundException) {
                    // Runs when the body cannot be decoded as ApiResponse; if the raw text is
                    // blank, the exception message is used instead.
                    response.body<String>().ifBlank { e.message ?: "Unknown error" }
                }

                StatusFailure(response.status, errorMessage)
            }
        }
    }
} catch (e: Exception) {
    StatusError(e)
}
