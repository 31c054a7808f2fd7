/*
 * Sends one session update through SessionRepository's API and folds the outcome into a
 * CallResult. The class makes the call when invoked, and the same-named top-level function builds
 * and invokes it on a given context, IO by default.
 */
package app.repository

import app.data.model.CallSuccess
import app.data.model.CallResult
import app.data.model.FailureResult
import app.data.model.CallError
import app.livesession.SessionUpdateRequest
import app.network.ErrorParser

class ResponseMapper(
    private val holder: SessionRepository,
    private val key: String,
    private val request: SessionUpdateRequest
) {
    suspend operator fun invoke(): CallResult {
        return try {
            val response = holder.api.updateSession(key, request)
            if (response.raw().isSuccessful) {
                // The body is asserted non-null, so a successful response with no body throws
                // inside the try and becomes a FailureResult.
                CallSuccess(response.raw().code, response.body()!!)
            } else {
                val problem = ErrorParser.parse(response)
                // The CallError carries the HTTP code, the parsed error code if any, and the
                // parsed formatted message, falling back to the HTTP status message.
                CallError(
                    response.raw().code,
                    problem?.code,
                    problem?.formattedMessage ?: response.raw().message
                )
            }
        } catch (ex: Exception) {
            FailureResult(ex)
        }
    }
}

/** Sends [sessionUpdateRequest] for the session [sessionId] through [repository]'s API: the drafts submitter's form. */
suspend fun ResponseMapper(
    repository: SessionRepository,
    sessionId: String,
    sessionUpdateRequest: SessionUpdateRequest,
    context: kotlin.coroutines.CoroutineContext = kotlinx.coroutines.Dispatchers.IO
): CallResult = kotlinx.coroutines.withContext(context) {
    ResponseMapper(holder = repository, key = sessionId, request = sessionUpdateRequest)()
}
