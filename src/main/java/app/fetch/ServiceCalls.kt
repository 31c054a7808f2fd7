package app.fetch

import api.response.TokenResponse
import app.api2.CallHolder
import remote.ApiResult
import results.ServiceResult
import app.api2.fetchResult as sendLogout
import app.api2.fetchStatus as sendRecoverPassword
import app.api2.fetchStatusWithFallback as sendLogin
import app.api2.refreshSession as sendRefresh
import app.api2.signIn as sendRegister

/*
 * The auth calls as the fetch steps make them on their holder of the Ktor client: each sends its
 * request through the app.api2 function that builds it.
 */

/** POST auth/token with the stored refresh token. */
suspend fun CallHolder.refreshSession(refreshToken: String): ApiResult<TokenResponse> =
    @Suppress("UNCHECKED_CAST")
    (sendRefresh(refreshToken, this) as ApiResult<TokenResponse>)

/** POST auth/login with the email, the hashed password and the device's id. */
suspend fun CallHolder.fetchStatusWithFallback(email: String, password: String, deviceId: String): ApiResult<TokenResponse> =
    sendLogin(email, password, deviceId)

/** POST auth/register. */
suspend fun CallHolder.signIn(email: String, password: String, firstName: String, lastName: String): ServiceResult =
    sendRegister(email, password, firstName, lastName, this) as ServiceResult

/** POST auth/recover_password for the email. */
suspend fun CallHolder.fetchStatus(email: String?): ServiceResult = sendRecoverPassword(email.orEmpty())

/** POST auth/logout for the device's push token. */
suspend fun CallHolder.fetchResult(firebaseToken: String): ServiceResult = sendLogout(firebaseToken)
