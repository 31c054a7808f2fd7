/*
 * Uploads an image in a multipart body that the caller builds in full, since the body is sent
 * exactly as given.
 */
package app.api

import retrofit2.Response
import app.data.model.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST
import okhttp3.MultipartBody

interface ImageApi {
    @POST("image/upload")
    suspend fun uploadImage(@Body filePart: MultipartBody): Response<BaseResponse>
}
