/*
 * Builds the multipart form and uploads it in one call each time it is invoked, folding the
 * outcome into CallSuccess, CallError or FailureResult.
 */
package app.repository

import app.data.model.CallSuccess
import app.data.model.FailureResult
import app.data.model.ResultWrapper
import app.data.model.CallError
import app.network.ErrorParser
import okhttp3.MultipartBody

/** Uploads the picture form of [builder] through [uploader]'s API: the body on success, the parsed error else. */
class UploadPictureRequest(
    private val uploader: PictureUploader,
    private val builder: MultipartBody.Builder
) {
    suspend operator fun invoke(): ResultWrapper = try {
        // build() runs inside the try, so a builder with no parts, which OkHttp rejects, also ends
        // as FailureResult.
        val response = uploader.api.uploadImage(builder.build())
        if (response.raw().isSuccessful) {
            CallSuccess(response.raw().code, response.body())
        } else {
            val problem = ErrorParser.parse(response)
            CallError(
                response.raw().code,
                problem?.code,
                problem?.formattedMessage ?: response.raw().message
            )
        }
    } catch (e: Exception) {
        FailureResult(e)
    }
}
