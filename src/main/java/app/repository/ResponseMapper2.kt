package app.repository

import http.RequestProvider
import app.data.model.ErrorResult
import app.data.model.FailureResult
import app.data.model.ApiEmpty as SuccessResult
import util.parseError

class ResponseMapper2(
    private val uploader: PictureUploader,
    private val imageSpec: RequestProvider
) {
    suspend fun uploadImage() = try {
        val response = uploader.api.uploadImage(imageSpec.build())
        if (response.raw().isSuccessful) {
            SuccessResult(response.raw().code, response.body()!!)
        } else {
            ErrorResult(response.raw().code, parseError(response)?.code, parseError(response)?.message ?: response.raw().message)
        }
    } catch (e: Exception) {
        FailureResult(e)
    }
}
