package app.result

/** The results of the live-session calls, under the names the beacon code reads them by. */
typealias ApiSuccess = app.data.model.CallSuccess
typealias ApiError = app.data.model.CallError
typealias ApiFailure = app.data.model.FailureResult
typealias SessionResponse = app.data.model.LiveSessionResponse

val ApiSuccess.body: Any? get() = data
val ApiFailure.error: Throwable get() = exception
