package app.repository

import app.network.ErrorParser
import app.data.model.ApiEmpty
import app.data.model.FailureResult
import app.data.model.SuccessResult

suspend fun SessionRepository.submitParams(params: Map<String, String>): Any? = try {
            with(api.uploadSession(params)) {
                if (raw().isSuccessful)
                    ApiEmpty(raw().code, body()!!)
                else
                    ErrorParser.parse(this).let { problem ->
                    SuccessResult(
                        raw().code,
                        problem?.code,
                        problem?.formattedMessage
                            ?: raw().message!!
                    ) }
            }
        } catch (e: Exception) {
             FailureResult(e)
        }

/** Uploads the compressed session [params] through [repository]: the drafts submitter's form. */
suspend fun SubmitParamsContinuation(repository: SessionRepository, params: Map<String, String>): Any? =
    repository.submitParams(params)
