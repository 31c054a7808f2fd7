package app.auth.user

import api.ProfileClient

import common.toErrorMessage

import errors.ErrorCode

import remote.ApiError
import remote.ApiException
import remote.ApiSuccess

/** Looks up the profile for a token and reports whether it is already registered. */
class UserLookup(private val client: ProfileClient) {
    suspend fun fetchUser(token: String?): EnterProfileResult {
        return when (val result = client.lookupProfile(token)) {
            is ApiError -> if (result.code == ErrorCode.NOT_FOUND) ProfileNotFound.INSTANCE else app.auth.user.ApiError(result.message().orEmpty())
            is ApiException -> app.auth.user.ApiError(result.error.toErrorMessage())
            is ApiSuccess -> ProfileRegistered.INSTANCE
        }
    }
}
