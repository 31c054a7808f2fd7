/*
 * Checks that a signed-in user exists and that gender, birthday and a non-blank nationality are
 * given, then sends them with the user's id to the profile client and maps the outcome to an
 * AuthenticatorResult. The user check runs first, so a missing user is reported even when fields
 * are also missing.
 */
package app.auth.user

import api.ProfileClient

import common.toErrorMessage

import kotlinx.coroutines.flow.first

import com.zalbevio.woo.data.model.Gender

import remote.ApiError
import remote.ApiException
import remote.ApiSuccess
import remote.Birthday

import auth.flow.LocalStore as UserStore
import auth.flow.user

/** Saves the gender, birthday and nationality of the signed-in user. */
class UserAuthenticator(private val client: ProfileClient, private val store: UserStore) {
    suspend fun authenticate(gender: Gender?, birthday: Birthday?, nationality: String?): AuthenticatorResult {
        val user = store.user.first() ?: return ProfileError("Missing user")
        if (gender == null) return MissingGender.INSTANCE
        if (birthday == null) return MissingBirthday.INSTANCE
        if (nationality == null || nationality.isBlank()) return MissingNationality.INSTANCE

        // API errors and exceptions both become ProfileError, and only ApiSuccess gives
        // ProfileSuccess.
        return when (val result = client.updateProfile(gender, birthday, nationality, user.id)) {
            is ApiError -> ProfileError(result.message)
            is ApiException -> ProfileError(result.error.toErrorMessage())
            is ApiSuccess -> ProfileSuccess.INSTANCE
        }
    }
}
