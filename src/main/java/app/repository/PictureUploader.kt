/*
 * Uploads an image file as a multipart form and wraps the outcome in an ApiResult. The MIME type
 * is derived from the extension of the file path. The form carries the file, the picture type and,
 * when given, an id. Any exception becomes an ApiResult with code -1 and the exception's message,
 * so callers receive a result instead of a throw.
 */
package app.repository

import android.webkit.MimeTypeMap
import app.api.ImageApi
import app.model2.ApiResult
import app.net.FileRequestBody
import app.network.ErrorParser
import com.zalbevio.woo.data.model.PictureType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import java.io.File

class PictureUploader(val api: ImageApi){
    suspend fun uploadPicture(file: File, type: PictureType, id: String?): ApiResult {
        return try {
            val fileExtension: String? = MimeTypeMap.getFileExtensionFromUrl(file.absolutePath)
            val mimeType: String? = if (fileExtension != null) MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension) else null
            val fileBody = FileRequestBody((mimeType ?: "").toMediaType(), file, 1)
            val requestBody: MultipartBody = MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("imgUpload", "image.jpeg", fileBody)
                    .addFormDataPart("type", type.serializedName)
                    .apply {
                        // The id part is added only when an id is given.
                        if (id != null) addFormDataPart("id", id)
                    }
                    .build()
            val response = api.uploadImage(requestBody)
            // A success carries the body and HTTP code. A failure carries the code, the error
            // parsed from the response and the raw HTTP status message.
            val apiResult: ApiResult =
                    if (response.isSuccessful) ApiResult(response.body(), response.code(), null, null)
                    else ApiResult(null, response.code(), ErrorParser.parseError(response), response.raw().message)
            apiResult
        } catch (ex: Exception) {
            ApiResult(null, -1, null, ex.message)
        }
    }
}
