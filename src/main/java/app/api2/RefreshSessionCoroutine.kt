/*
 * Exchanges a refresh token for new tokens and turns every outcome into one of three results:
 * RefreshSucceeded with the decoded TokenResponse on a 2xx status, RefreshFailed with the status
 * and a message on any other status, or RefreshError wrapping any exception thrown along the way.
 * The return type is Any, so callers must check which of the three they got.
 */
package app.api2

import api.model.RefreshError
import api.model.RefreshFailed
import api.model.RefreshSucceeded
import api.request.TokenRefreshRequest
import api.response.ApiResponse
import api.response.TokenResponse
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.call.body
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import network.sendRequest

suspend fun refreshSession(
    refreshToken: String,
    clientHolder: CallHolder,
): Any {
    return try {
        val request =
            TokenRefreshRequest(refreshToken)
        val response =
            sendRequest(clientHolder.call) {
                setBody(request)
            }
        if (response.status.isSuccess()) {
            val tokenResponse =
                response.body<TokenResponse>()
            RefreshSucceeded(response.status, tokenResponse)
        } else {
            val bo = response.bodyAsText()
            // This checks isEmpty, not isBlank, so a body of only spaces skips this branch and
            // reaches the raw-text fallback, where the exception message is used instead.
            if (bo.isEmpty()) {
                RefreshFailed(response.status, response.status.description)
            } else {
                val errorMessage =
                    try {
                        response.body<ApiResponse>().getErrorMessage()
                    } catch (exception: NoTransformationFoundException) {
                        // The body is not an ApiResponse, so use the raw text instead
                        val e = response.body<String>()
                        if (e.isBlank()) {
                            exception.message ?: "Unknown error"
                        } else {
                            e
                        }
                    }
                RefreshFailed(response.status, errorMessage)
            }
        }
    } catch (exception: Exception) {
        RefreshError(exception)
    }
}
