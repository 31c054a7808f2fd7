/*
 * Uploads a SaveWooDataRequest through the owner's service, cast to UserDataApi. The outcome is
 * CallSuccess with the HTTP code and body, CallError with the HTTP code, parsed internal code and
 * message, or FailureResult wrapping any thrown exception.
 */
package app.repository

import app.api.UserDataApi
import app.data.model.CallSuccess
import app.data.model.FailureResult
import app.data.model.CallError
import app.livesession.SaveWooDataRequest
import app.network.ErrorParser
import app.repository.calls.CallError
import app.repository.calls.getCode
import app.repository.calls.getFormattedMessage

internal suspend fun submitCoroutine(owner: ApiRepository, payload: SaveWooDataRequest): Any {
    return try {
        val uploadResult2 = (owner.service as UserDataApi).uploadUserData(payload)
        if (uploadResult2.raw().isSuccessful) {
            CallSuccess(uploadResult2.raw().code, requireNotNull(uploadResult2.body()))
        } else {
            val problem = ErrorParser.parse(uploadResult2)
            val code = problem?.getCode()
            // The parsed message wins over the raw status message; if both are null,
            // requireNotNull throws and the catch returns FailureResult.
            val error = problem?.getFormattedMessage() ?: uploadResult2.raw().message
            CallError(
                statusCode = uploadResult2.raw().code,
                internalCode = code,
                message = requireNotNull(error)
            )
        }
    } catch (e: Exception) {
        FailureResult(e)
    }
}
