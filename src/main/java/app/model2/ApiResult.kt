package app.model2

import androidx.annotation.StringRes
import app.data.model.BaseResponse

/**
 * The outcome of one backend call as the repositories fold it: the body and the HTTP code on success;
 * the HTTP code, the parsed error body and the status message on an error response; code -1 and the
 * exception's message when the call threw.
 *
 * The repositories name these four values in several ways (body or data, code or status, ...); each
 * name is a parameter, and the first one given wins.
 */
class ApiResult @JvmOverloads constructor(
    data: Any? = null,
    code: Int? = null,
    error: BaseResponse? = null,
    message: String? = null,
    body: Any? = null,
    value_: Any? = null,
    status: Int? = null,
    statusCode: Int? = null,
    errorCode: Int? = null,
    errorBody: BaseResponse? = null,
    errorDetailed: BaseResponse? = null,
    errorMessage: String? = null,
    serverDescription: String? = null,
    errorTitle: String? = null
) {
    val body: Any? = data ?: body ?: value_

    val code: Int? = code ?: status ?: statusCode ?: errorCode

    val error: BaseResponse? = error ?: errorBody ?: errorDetailed

    val message: String? = message ?: errorMessage ?: serverDescription ?: errorTitle

    val data: Any? get() = body

    val status: Int? get() = code

    val errorMessage: String? get() = message

    /** Whether the call got a 2xx answer. */
    fun isSuccess(): Boolean = code != null && code in 200..299

    val isSuccess: Boolean @JvmName("isSuccessValue") get() = isSuccess()

    val isSuccessful: Boolean get() = isSuccess()

    /** The text the backend gave for the failure: the error body's message, else the status message. */
    private fun failureText(): String? = error?.formattedMessage ?: message

    /** The failure as a text to show, or the fallback text when the backend gave none. */
    fun getErrorMessage(@StringRes fallback: Int): TextResource =
        failureText()?.takeIf { it.isNotBlank() }?.let { TextResource(it) } ?: TextResource(fallback)

    /** The failure as a snackbar message, or the fallback text when the backend gave none. */
    fun toMessage(@StringRes fallback: Int): SpotMessage = SpotMessage(getErrorMessage(fallback))

    /** The same message under the name the quiver screens post it by. */
    fun errorMessage(@StringRes fallback: Int): SpotMessage = toMessage(fallback)

    fun message(@StringRes fallback: Int): SpotMessage = toMessage(fallback)

    /** The same message under the names the feed and social screens give it. */
    fun formatMessage(@StringRes fallback: Int): SpotMessage = toMessage(fallback)

    fun resolveMessage(@StringRes fallback: Int): SpotMessage = toMessage(fallback)
}

/** The name the report repository gives the same outcome. */
typealias RequestResult = ApiResult
