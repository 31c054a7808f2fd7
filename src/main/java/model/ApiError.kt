package model

import androidx.annotation.StringRes
import app.model2.ApiResult
import app.model2.TextResource

/** A failed backend call as a screen reports it: the HTTP code and the text to show. */
class ApiError(val code: Int?, val message: TextResource)

/** The failure of this result, with [fallback] as its text when the backend gave none. */
fun ApiResult.toError(@StringRes fallback: Int): ApiError = ApiError(code, getErrorMessage(fallback))
