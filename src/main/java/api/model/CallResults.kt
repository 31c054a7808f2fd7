package api.model

import app.result.FetchError
import app.result.FetchFailure
import app.result.FetchSuccess
import app.result.StatusError
import app.result.StatusFailure
import app.result.StatusSuccess
import io.ktor.http.HttpStatusCode

/*
 * The outcomes of registration, the user detail update (Request*) and the token refresh (Refresh*),
 * under the names those request functions (app.api2) build them by.
 */

fun RequestSucceeded(status: HttpStatusCode) = StatusSuccess(status)

fun RequestFailed(status: HttpStatusCode, message: String) = StatusFailure(status, message)

fun RequestError(error: Throwable) = StatusError(error)

fun <T> RefreshSucceeded(status: HttpStatusCode, body: T) = FetchSuccess(status, body)

fun RefreshFailed(status: HttpStatusCode, message: String) = FetchFailure(status, message)

fun RefreshError(error: Throwable) = FetchError(error)
