/*
 * Sends one lookup request for the id through the repository's call and maps the HTTP outcome to a
 * status result. A 2xx status gives success, any other status gives failure with a message, and
 * any exception thrown along the way becomes an error result.
 */
package app.api2

import api.request.UserLookupTokenRequest
import api.response.ApiResponse
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.call.body
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import network.request
import app.result.StatusError as ErrorResult
import app.result.StatusFailure as FailureResult
import app.result.StatusSuccess as SuccessResult

class ItemFetchCoroutine(private val id: String, private val repository: ItemListRepository) {

    suspend operator fun invoke(): Any {
        return try {
            val response = repository.call.request(LookupRequest(UserLookupTokenRequest(id)))
            if (response.status.isSuccess()) {
                SuccessResult(response.status)
            } else if (response.bodyAsText().isEmpty()) {
                FailureResult(response.status, response.status.description)
            } else {
                val message = try {
                    response.call.body<ApiResponse>().errorMessage
                } catch (e: NoTransformationFoundException) {
                    // Body is not an ApiResponse: fall back to the raw text
                    val text = response.call.body<String>()
                    // A blank raw body carries no message, so the conversion exception's message
                    // is used, or a fixed text when that is null.
                    if (text.isBlank()) e.message ?: "Unknown error" else text
                }
                FailureResult(response.status, message)
            }
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }
}
