package app.result

import io.ktor.http.HttpStatusCode
import remote.ApiError
import remote.ApiException
import remote.ApiResult
import remote.ApiSuccess
import results.ServiceAccepted
import results.ServiceFailure
import results.ServiceRefused

/*
 * The outcomes of the auth calls under the names the request functions (app.api2) build them by:
 * Status* for the calls without a body, Fetch* for sign-in, whose answer is a TokenResponse.
 */

fun StatusSuccess(status: HttpStatusCode) = ServiceAccepted(status)

fun StatusFailure(status: HttpStatusCode, message: String) = ServiceRefused(status, message)

fun StatusError(error: Throwable) = ServiceFailure(error)

fun <T> FetchSuccess(status: HttpStatusCode, body: T): ApiResult<T> = ApiSuccess(body)

/** An error answer; its HTTP code is also the error the callers compare with ErrorCodes. */
fun FetchFailure(status: HttpStatusCode, message: String): ApiResult<Nothing> = ApiError(status.value, message, status.value)

fun FetchError(error: Throwable): ApiResult<Nothing> = ApiException(error)
