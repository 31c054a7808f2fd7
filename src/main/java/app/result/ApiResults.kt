package app.result

/** The results of the live-session calls, under the names the beacon code reads them by. */
typealias ApiSuccess = app.data.model.ApiEmpty
typealias ApiError = app.data.model.SuccessResult
typealias ApiFailure = app.data.model.FailureResult
typealias SessionResponse = app.data.model.LiveSessionResponse

val ApiSuccess.body: Any? get() = data
val ApiFailure.error: Throwable get() = exception
