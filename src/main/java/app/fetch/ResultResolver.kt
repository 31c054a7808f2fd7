/*
 * Hashes the password, asks the service for a result with the email, hash and id, and on success
 * persists the session, user and profile from the response before answering ResolveDone. Errors
 * become ResolveFailure carrying either the message or the converted exception.
 */
package app.fetch

import app.api2.CallHolder
import model.Profile
import remote.ApiError
import remote.ApiException
import remote.ApiSuccess
import security.PasswordHasher
import auth.flow.RemoteStore
import util.toException

class ResultResolver(
    val service: CallHolder,
    val store: RemoteStore,
) {
    suspend fun resolve(
        email: String,
        password: String,
        id: String,
    ): ResolveResult {
        // Only the hash is passed on; the plain password goes no further than this call.
        val hashed = PasswordHasher.hash(password)
        val result = service.fetchStatusWithFallback(email, hashed, id)
        return when (result) {
            is ApiSuccess -> {
                val body = result.body
                store.saveSession(body.toSession())
                store.saveUser(body.user.toUser())
                // Profile is filled from the same user fields that CacheRefresher uses, so both
                // paths store the same shape.
                store.saveProfile(
                    Profile(
                        token = body.user.safetyCode,
                        street = body.user.featureSensorDumpMemory,
                        phone = body.user.isDemoUser,
                    )
                )
                ResolveDone
            }
            is ApiError -> ResolveFailure(result.message())
            is ApiException -> ResolveFailure(toException(result.error))
        }
    }
}
