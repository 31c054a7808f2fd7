package app.repository

import app.api.NotificationApi
import app.model2.ApiResult
import app.network.ErrorParser
import retrofit2.Response

// The notifications inbox's two calls, as the blocks ApiRepository.execute runs (the second argument is the
// continuation slot of the compiled form, unused).

/** Fetches the inbox's notifications page. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun PendingJumpsFetchSuspend(repository: ApiRepository, unused: Any?): suspend () -> ApiResult = {
    foldResult { (repository.source as NotificationApi).getNotifications() }
}

/** Marks every notification read. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ClearPendingSuspend(repository: ApiRepository, unused: Any?): suspend () -> ApiResult = {
    foldResult { (repository.source as NotificationApi).markAllNotificationsRead() }
}

private suspend fun foldResult(call: suspend () -> Response<*>): ApiResult = try {
    val response = call()
    val raw = response.raw()
    if (raw.isSuccessful) ApiResult(data = response.body(), code = raw.code)
    else ApiResult(code = raw.code, errorBody = ErrorParser.parse(response), errorMessage = raw.message)
} catch (e: Exception) {
    ApiResult(code = -1, errorMessage = e.message)
}
