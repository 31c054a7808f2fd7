/*
 * Hashes the password and passes it with the email and names to signIn, then maps the outcome: a
 * refusal yields LoadSuccess with its value, a failure yields LoadSuccess with the converted
 * exception, and acceptance yields LoadEmpty.
 */
package app.fetch

import app.api2.CallHolder
import results.ServiceAccepted
import results.ServiceFailure
import results.ServiceRefused
import security.PasswordHasher
import util.toException

class SourceLoader(
    val service: CallHolder,
) {
    suspend fun load(
        email: String,
        password: String,
        firstName: String,
        lastName: String,
    ): LoadResult {
        val hashedPassword = PasswordHasher.hash(password)
        val result = service.signIn(email, hashedPassword, firstName, lastName)
        return when (result) {
            is ServiceRefused -> LoadSuccess(result.value())
            is ServiceFailure -> LoadSuccess(toException(result.error))
            is ServiceAccepted -> LoadEmpty
        }
    }
}
