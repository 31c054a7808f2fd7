/*
 * Loads the signed-in user's profile and publishes its hashtags to currentUserFlow. A call error
 * shows its own message, and a failure shows a message derived from its error.
 * ProfileLoadCoroutine wraps the load as a suspend block.
 */
package app.profile.load

import app.model2.User
import app.core.Checks
import app.data.model.CallSuccess
import app.data.model.FailureResult
import app.data.model.CallError
import app.data.model.error
import app.auth.user.signedInUser
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun BaseUserViewModel.loadProfileCoroutine() {
    // Throws before any repository call when no user is signed in.
    val uid = sessionManager.signedInUser()?.userId ?: throw IllegalStateException("Missing user")
    when (val result = userRepository.getProfile(uid, null)) {
        is CallError -> showMessage(result.message)
        is FailureResult -> showMessage(Checks.errorMessage(result.error))
        is CallSuccess -> {
            // The cast throws if the successful result does not hold a non-null User.
            val user = result.data as User
            // Missing details or hashtags publish an empty list rather than leaving the old value.
            currentUserFlow.value = user.details?.hashtags ?: emptyList()
        }
    }
}

/** The profile load as the coroutine block that [BaseUserViewModel.refresh] launches. */
class ProfileLoadCoroutine(private val viewModel: BaseUserViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadProfileCoroutine()
}
