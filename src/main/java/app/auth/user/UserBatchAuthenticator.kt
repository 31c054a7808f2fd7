/*
 * Reads the signed-in user from the store and sends the profile list, as given, to the client
 * under that user's id, mapping errors and exceptions to ListLoadError and success to
 * SubmitSuccess.
 */
package app.auth.user

import api.ProfileClient

import common.toErrorMessage

import kotlinx.coroutines.flow.first

import remote.ApiError
import remote.ApiException
import remote.ApiSuccess

import auth.flow.LocalStore as UserStore
import auth.flow.user

/** Saves a list of profiles for the signed-in user. */
class UserBatchAuthenticator(private val client: ProfileClient, private val store: UserStore) {
    suspend fun authenticateAll(profiles: ArrayList<*>?): BatchProfilesResult {
        val user = store.user.first() ?: return ListLoadError("Missing user")

        return when (val result = client.updateProfiles(profiles, user.id)) {
            is ApiError -> ListLoadError(result.message)
            is ApiException -> ListLoadError(result.error.toErrorMessage())
            is ApiSuccess -> SubmitSuccess.INSTANCE
        }
    }
}
