package app.options

import app.auth.user.UserProfileSource
import app.model2.User
import app.model3.FilterSelection
import app.repository.UserRepository
import com.zalbevio.woo.data.model.GameType
import com.zalbevio.woo.feature.options.OptionsViewModel
import kotlinx.coroutines.CoroutineScope
import profile.FollowCounts
import profile.ProStatus

// The settings screen's load, under the names OptionsLoadCoroutine.kt reads.

/** Launches the settings screen's load (the second argument is the compiled form's continuation slot). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun OptionsLoadCoroutine(viewModel: OptionsViewModel, unused: Any?): suspend CoroutineScope.() -> Unit = { viewModel.load() }

val UserPair.userDataSource: SignedInUser get() = SignedInUser(first)

/** The signed-in user as stored at sign-in. */
class SignedInUser(private val source: UserProfileSource) {
    suspend fun loadProfile(): FilterSelection? = source.loadProfile() as? FilterSelection
}

val OptionsViewModel.api: UserRepository get() = userRepository

/** The user's profile over all sports. */
suspend fun UserRepository.apiLoadGameData(userId: String, gameType: GameType?) = loadGameData(userId, gameType ?: GameType.ALL)

/** The pro status the settings screen reads. */
val OptionsViewModel.userSettings get() = loadingState

/** The follow counts the settings screen reads. */
val OptionsViewModel.userSelection get() = selectedItem

fun Any?.settings(): ProStatus = ProStatus((this as? User)?.hasPro() == true)

fun Any?.profile(): User? = this as? User

fun User.selection(): FollowCounts = FollowCounts(followers, following)

val app.data.model.FailureResult.error: Exception get() = exception
