/*
 * Uploads a session parameter map through uploadSession and maps the reply to CallSuccess,
 * CallError or FailureResult. A wrapper function makes the same call with the repository passed as
 * an argument.
 */
package app.repository

import app.network.ErrorParser
import app.data.model.CallSuccess
import app.data.model.FailureResult
import app.data.model.CallError

suspend fun SessionRepository.submitParams(params: Map<String, String>): Any? = try {
            with(api.uploadSession(params)) {
                // In this response type raw() and body() are method calls, not properties as in
                // the live session calls.
                if (raw().isSuccessful)
                    CallSuccess(raw().code, body()!!)
                else
                    ErrorParser.parse(this).let { problem ->
                    CallError(
                        raw().code,
                        problem?.code,
                        problem?.formattedMessage
                            ?: raw().message!!
                    ) }
            }
        } catch (e: Exception) {
             // Any exception, including one from body()!! or raw().message!!, is returned as
             // FailureResult.
             FailureResult(e)
        }

/** Uploads the compressed session [params] through [repository]: the drafts submitter's form. */
suspend fun SubmitParamsContinuation(repository: SessionRepository, params: Map<String, String>): Any? =
    repository.submitParams(params)
