package results

import io.ktor.http.HttpStatusCode

/*
 * The outcome of an auth call that answers with no body (registration, password recovery, logout,
 * the user detail updates): ServiceAccepted is the 2xx answer, ServiceRefused the error answer with
 * the backend's message, ServiceFailure the exception.
 */
sealed class ServiceResult

/** The backend accepted the call (2xx). */
class ServiceAccepted(val status: HttpStatusCode) : ServiceResult() {
    override fun toString() = "ServiceAccepted(${status.value})"
}

/** The backend refused the call: [error] is the HTTP code, [value] its message. */
class ServiceRefused(val status: HttpStatusCode, private val message: String) : ServiceResult() {
    val error: Int get() = status.value

    fun value(): String = message

    override fun toString() = "ServiceRefused(${status.value}, $message)"
}

/** The call did not complete: [error] is what it threw. */
class ServiceFailure(val error: Throwable) : ServiceResult() {
    override fun toString() = "ServiceFailure($error)"
}
