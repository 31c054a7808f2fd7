package app.profile.load

import app.model2.User
import app.core.Checks
import app.data.model.ApiEmpty
import app.data.model.FailureResult
import app.data.model.SuccessResult

internal suspend fun BaseUserViewModel.loadProfileCoroutine() {
    val uid = sessionManager.loadProfile()?.userId ?: throw IllegalStateException("Missing user")
    when (val result = userRepository.loadGameData(uid, null)) {
        is SuccessResult -> showMessage(result.message)
        is FailureResult -> showMessage(Checks.errorMessage(result.error))
        is ApiEmpty -> {
            val user = result.data as User
            currentUserFlow.value = user.details?.hashtags ?: emptyList()
        }
    }
}
