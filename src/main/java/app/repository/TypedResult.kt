package app.repository

import androidx.annotation.StringRes
import app.data.model.BaseResponse
import app.model2.ApiResult
import app.model2.SpotMessage
import app.network.parseError
import retrofit2.Response

/**
 * The outcome of one backend call with its body typed: [value] on a 2xx answer; the HTTP code, the parsed error
 * body and the status message on an error answer; code -1 and the exception's message when the call threw.
 */
class TypedResult<T>(val value: T?, val code: Int, val error: BaseResponse? = null, val message: String? = null) {

    val data: T? get() = value

    fun isSuccess(): Boolean = code in 200..299

    /** The failure as a snackbar message, or the fallback text when the backend gave none. */
    fun errorMessage(@StringRes fallback: Int): SpotMessage =
        ApiResult(code = code, error = error, message = message).toMessage(fallback)

    fun resolveMessage(@StringRes fallback: Int): SpotMessage = errorMessage(fallback)

    companion object {
        /** The answer [response] gave, its body mapped by [map] on success. */
        fun <B, T> of(response: Response<B>, map: (B?) -> T?): TypedResult<T> =
            if (response.isSuccessful) TypedResult(map(response.body()), response.code())
            else TypedResult(null, response.code(), response.parseError(), response.message())

        fun <T> failure(e: Throwable): TypedResult<T> = TypedResult(null, -1, null, e.message)
    }
}

/** One suspending backend call folded into a [TypedResult] of its body. */
suspend fun <T> typedCall(request: suspend () -> Response<T>): TypedResult<T> =
    try {
        TypedResult.of(request()) { it }
    } catch (e: Exception) {
        TypedResult.failure(e)
    }
