/*
 * Posts the params that combine drafts in one call and folds each outcome into a ResultWrapper, so
 * callers never see an exception.
 */
package app.repository

import app.data.model.CallSuccess
import app.data.model.FailureResult
import app.data.model.ResultWrapper
import app.data.model.CallError
import app.network.ErrorParser

/** Sends the compressed [params] that combine drafts into the session [path] through [repository]'s API. */
suspend fun PostParamsSuspend(repository: SessionRepository, path: String, params: Map<String, String>): ResultWrapper = try {
    val response = repository.api.uploadCombinedSession(path, params)
    if (response.raw().isSuccessful) {
        CallSuccess(response.raw().code, response.body())
    } else {
        // A null parsed error leaves the internal code null and falls back to the raw status
        // message.
        val problem = ErrorParser.parse(response)
        CallError(
            response.raw().code,
            problem?.code,
            problem?.formattedMessage ?: response.raw().message
        )
    }
} catch (e: Exception) {
    FailureResult(e)
}
