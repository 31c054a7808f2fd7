package app.editprofile

import app.auth.user.UserProfileSource
import app.auth.user.signedInUser
import app.data.model.CallSuccess
import app.data.model.FailureResult
import app.data.model.CallError
import app.model2.ApiResult
import app.model3.FilterSelection
import app.repository.UserRepository
import com.zalbevio.woo.data.model.GameType
import com.zalbevio.woo.feature.editprofile.EditProfileViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The store of the signed-in user, under the name the profile load and save read it by. */
val ResourceHandleHolder.userProfileSource: SignedInUserSource get() = SignedInUserSource(handle)

/** The signed-in user as the stored profile gives it. */
class SignedInUserSource(val source: UserProfileSource) {

    /** The signed-in user as stored at sign-in, or null. */
    suspend fun loadProfile(): FilterSelection? = source.signedInUser()
}

/** The rider's profile, with every game type's figures when [gameType] is null. */
suspend fun UserRepository.loadGameData(userId: String, gameType: GameType?) = loadGameData(userId, gameType ?: GameType.ALL)

/** The details the form holds, as the save sends them. */
val EditProfileViewModel.currentProfile get() = getCurrentProfile()

fun ApiResult.isSuccessful(): Boolean = isSuccessful

val CallSuccess.body: Any? get() = data

val CallError.value: String get() = message

val FailureResult.error: Throwable get() = exception

fun <T> MutableStateFlow<T>.setValue(value: T) {
    this.value = value
}
