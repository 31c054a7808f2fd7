package remote

/**
 * The outcome of one call to the sign-in backend: the decoded body on a 2xx answer; the HTTP code,
 * the backend's error code and its message on an error answer; or the exception the call threw.
 */
sealed class ApiResult<out T>

class ApiSuccess<out T>(val body: T) : ApiResult<T>()

class ApiError(val code: Int, private val text: String?, val error: Int? = null) : ApiResult<Nothing>() {

    val message: String? @JvmName("messageValue") get() = text

    fun message(): String? = text
}

class ApiException(val error: Throwable) : ApiResult<Nothing>()
