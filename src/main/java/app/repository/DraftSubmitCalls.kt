package app.repository

import app.data.model.ResultWrapper

// The backend calls the drafts submitter makes, under the names and forms it calls them by.

/** Saves a new session from its compressed save request; the answer holds the saved session. */
@Suppress("FunctionName")
suspend fun SubmitParamsContinuation(repository: SessionRepository, params: Map<String, String>): ResultWrapper =
    repository.submitParams(params) as ResultWrapper

/** Joins a draft's jumps (compressed) to the session [path] names. */
@Suppress("FunctionName")
suspend fun PostParamsSuspend(repository: SessionRepository, path: String, params: Map<String, String>): ResultWrapper =
    typedCall { repository.api.uploadCombinedSession(path, params) }.let { result ->
        if (result.isSuccess()) app.data.model.ApiEmpty(result.code, result.value)
        else if (result.code == -1) app.data.model.FailureResult(Exception(result.message))
        else app.data.model.SuccessResult(result.code, result.error?.code, result.error?.formattedMessage ?: result.message)
    }
