package api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/*
 * The JSON bodies of the auth and user calls (app.api2): sign-in, registration, logout, password
 * recovery, token refresh, user lookup and the two user detail updates.
 */

/** POST auth/login: the email, the password as PasswordHasher hashes it, and the device's id. */
@Serializable
data class AuthLoginRequest(
    @SerialName("email") val email: String,
    @SerialName("password") val password: String,
    @SerialName("device_id") val deviceId: String,
) : Request()

/** POST auth/register: a new account, the password hashed as for sign-in. */
@Serializable
data class AuthRegisterRequest(
    @SerialName("email") val email: String,
    @SerialName("password") val password: String,
    @SerialName("first_name") val firstName: String,
    @SerialName("last_name") val lastName: String,
) : Request()

/** POST auth/logout: the device's push token, which stops receiving the user's notifications. */
@Serializable
data class AuthLogoutRequest(@SerialName("firebase_token") val firebaseToken: String) : Request()

/** POST auth/recover_password: the account's email. */
@Serializable
data class AuthRecoverPasswordRequest(@SerialName("email") val email: String) : Request()

/** POST auth/token: the refresh token, for a new access token. */
@Serializable
data class TokenRefreshRequest(@SerialName("refresh_token") val refreshToken: String) : Request()

/** POST users/lookup: whether a profile exists for the token. */
@Serializable
data class UserLookupTokenRequest(@SerialName("token") val token: String) : Request()

/** PUT v1/user/{id}: the details a contest asks to confirm; the birthday in epoch seconds. */
@Serializable
data class UserDetailsUpdateConfirmRequest(
    @SerialName("birthday") val birthday: Long,
    @SerialName("gender") val gender: String,
    @SerialName("nationality") val nationality: String,
) : Request()

/** PUT v1/user/{id}: the user's own hashtags. */
@Serializable
data class UserDetailsUpdateHashtagsRequest(@SerialName("hashtags") val hashtags: List<String>) : Request()
