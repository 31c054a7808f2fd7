package app.repository.calls

import app.data.model.BaseResponse

/* The backend's error object and the error result, in the form the user data submit (SubmitCoroutine) reads them. */

fun BaseResponse.getCode(): Int? = code

fun BaseResponse.getFormattedMessage(): String? = formattedMessage

fun CallError(statusCode: Int, internalCode: Int?, message: String) =
    app.data.model.CallError(statusCode, internalCode, message)
