/*
 * Reads the backend's error object ({message, status, code}) from the body of a failed response.
 * Null when the body is empty or holds no such object.
 */
@file:JvmName("ResponseErrors")

package app.network

import app.data.model.BaseResponse
import com.google.gson.Gson
import retrofit2.Response

fun Response<*>.parseError(): BaseResponse? = try {
    errorBody()?.charStream()?.use { Gson().fromJson(it, BaseResponse::class.java) }
} catch (e: Exception) {
    null
}
