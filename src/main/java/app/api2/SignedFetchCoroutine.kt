/*
 * Sends a confirmation request made of the issue time in seconds, the public key value and a nonce
 * to a URI chosen by the caller. The reply is mapped the same way as the sign-in call:
 * RequestSucceeded for a 2xx status, RequestFailed with a message for other statuses, and
 * RequestError when anything throws. Failure messages come first from a decoded ApiResponse, then
 * from the raw body text, then from the decode exception itself.
 */
package app.api2

import api.model.RequestError
import api.model.RequestFailed
import api.model.RequestSucceeded
import result.Timestamp
import api.request.UserDetailsUpdateConfirmRequest
import api.response.ApiResponse
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.call.body
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import network.submitRequest
import security.SigningKey

suspend fun signedFetch(
    publicKey: SigningKey,
    issueTime: Timestamp,
    nonce: String,
    clientHolder: ResultHolder,
    uri: String,
): Any {
    try {
        // For example, an issueTime of 90,000 ms is sent as 90.
        val updateOptions =
            UserDetailsUpdateConfirmRequest(
                // milliseconds to seconds
                issueTime.toMillis() / 1000,
                publicKey.getKey(),
                nonce,
            )
        val response =
            submitRequest(clientHolder.call) {
                // The target is set per call from uri, so one holder can serve different
                // endpoints.
                url(uri)
                setBody(updateOptions)
            }
        return if (response.status.isSuccess()) {
            RequestSucceeded(response.status)
        } else {
            val bo = response.bodyAsText()
            if (bo.isEmpty()) {
                RequestFailed(
                    response.status,
                    response.status.description,
                )
            } else {
                val errorMessage =
                    try {
                        response.body<ApiResponse>().getErrorMessage()
                    } catch (e: NoTransformationFoundException) {
                        // The body is not an ApiResponse, so use the raw text instead
                        val message = response.body<String>()
                        // A non-empty body that neither decodes as ApiResponse nor holds visible
                        // text yields the exception's message, or "Unknown error" when that
                        // message is null.
                        if (message.isBlank()) {
                            e.message ?: "Unknown error"
                        } else {
                            message
                        }
                    }
                RequestFailed(
                    response.status,
                    errorMessage,
                )
            }
        }
    } catch (exception: Exception) {
        return RequestError(exception)
    }
}
