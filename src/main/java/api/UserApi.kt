package api

import app.api2.ItemFetchCoroutine
import app.api2.ItemListFetchCoroutine
import app.api2.ResultHolder
import app.api2.signedFetch
import app.net.Call
import com.zalbevio.woo.data.model.Gender
import io.ktor.client.HttpClient
import remote.ApiError
import remote.ApiException
import remote.ApiResult
import remote.ApiSuccess
import remote.Birthday
import remote.UserRemoteSource
import results.ServiceAccepted
import results.ServiceFailure
import results.ServiceRefused
import security.SigningKey

/**
 * The user calls of the Ktor client as Koin builds them around it (ModuleDefinitions selector 21):
 * the profile lookup (users/lookup) and the two user detail updates (PUT v1/user/{id}).
 */
class UserApi(client: HttpClient) : ResultHolder(Call(client)), UserRemoteSource {

    /** Whether a profile exists for the token; a 404 answer means none. */
    suspend fun lookupProfile(token: String?): ApiResult<Unit> = toApiResult(ItemFetchCoroutine(token.orEmpty(), this).invoke())

    /** Saves the gender, birthday and nationality a contest asks the user to confirm. */
    suspend fun updateProfile(gender: Gender, birthday: Birthday, nationality: String, userId: String): ApiResult<Unit> =
        toApiResult(signedFetch(SigningKey(gender), birthday, nationality, this, "v1/user/$userId"))

    /** Saves the user's own hashtags. */
    suspend fun updateProfiles(profiles: List<*>?, userId: String): ApiResult<Unit> =
        toApiResult(ItemListFetchCoroutine(profiles.orEmpty().map { it.toString() }.toMutableList(), this, userId).invoke())

    private fun toApiResult(result: Any): ApiResult<Unit> = when (result) {
        is ServiceAccepted -> ApiSuccess(Unit)
        is ServiceRefused -> ApiError(result.error, result.value(), result.error)
        is ServiceFailure -> ApiException(result.error)
        else -> ApiException(IllegalStateException("Unexpected result $result"))
    }
}

/** The user calls under the name the profile steps (app.auth.user) take them by. */
typealias ProfileClient = UserApi
