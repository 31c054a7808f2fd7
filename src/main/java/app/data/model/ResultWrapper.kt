package app.data.model

import app.repository.SessionProjectionLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class ResultWrapper {

    // Successful results get their data mapped on the IO dispatcher; other results are copied unchanged
    suspend fun wrap(sessionLambda: SessionProjectionLambda): ResultWrapper =
        when (this) {
            is CallSuccess -> {
                val data = data
                CallSuccess(status, withContext(Dispatchers.IO) { (sessionLambda as suspend (Any?) -> Any?)(data) })
            }
            is CallError -> CallError(statusCode, errorCode, message)
            is ExceptionResult -> ExceptionResult(exception)
            else -> this
        }
}
