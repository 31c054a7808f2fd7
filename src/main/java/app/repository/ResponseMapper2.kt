/*
 * Uploads the image built by the request provider through the uploader's API. It maps the result
 * to CallSuccess with the body, CallError with the parsed code and message, or FailureResult for
 * any exception.
 */
package app.repository

import http.RequestProvider
import app.data.model.CallError
import app.data.model.FailureResult
import app.data.model.CallSuccess
import util.parseError

class ResponseMapper2(
    private val uploader: PictureUploader,
    private val imageSpec: RequestProvider
) {
    suspend fun uploadImage() = try {
        val response = uploader.api.uploadImage(imageSpec.build())
        if (response.raw().isSuccessful) {
            CallSuccess(response.raw().code, response.body()!!)
        } else {
            CallError(response.raw().code, parseError(response)?.code, parseError(response)?.message ?: response.raw().message)
        }
    } catch (e: Exception) {
        FailureResult(e)
    }
}
