/*
 * Saves the chosen game type, resolves which user the profile selection means, loads that user's
 * profile for the type, and publishes it or an error on the view model before ending loading.
 * SelectProfileTypeSuspendLambda runs the same step as a coroutine body.
 */
package app.profile3

import com.zalbevio.woo.data.model.GameType
import com.zalbevio.woo.feature.profile.ProfileViewModel
import app.repository.PreferenceRepository
import app.errors.toErrorMessage
import app.data.model.CallError
import app.data.model.FailureResult
import app.data.model.CallSuccess
import app.auth.user.signedInUser
import app.model2.User
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun selectProfileType(model: ProfileViewModel, type: GameType?, selection: ProfileSelection) {
    model.preferenceRepository.apply {
        // A null type falls back to the default in memory, while the stored JSON is written from
        // type itself.
        selectedProfileType = type ?: PreferenceRepository.DEFAULT_PROFILE_TYPE
        putString("selected_profile_type", gson.toJson(type), false)
    }

    val userId = when (selection) {
        // An unresolved selection throws here, so neither the load nor setLoading(false) below
        // runs.
        CurrentSelection.INSTANCE -> model.userProfileSource.signedInUser()?.id ?: error("Missing authorized user id")
        is UserSelection -> selection.userId
        else -> error("Unknown profile selection")
    }

    // Errors and failures only show a message and leave profileState unchanged.
    when (val result = model.userRepository.getProfile(userId, type)) {
        is CallError -> model.showError(result.error)
        is FailureResult -> model.showError(toErrorMessage(result.throwable))
        is CallSuccess -> model.profileState.value = result.data as User?
    }

    model.setLoading(false)
}

/** Loads the profile of the selected game type, as a coroutine body. */
class SelectProfileTypeSuspendLambda(
    private val model: ProfileViewModel,
    private val type: GameType?,
    private val selection: ProfileSelection,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = selectProfileType(model, type, selection)
}

/** The backend's message of an error answer. */
private val CallError.error: String
    get() = message

/**
 * Lets the failure branch pass the caught exception to toErrorMessage.
 */
private val FailureResult.throwable: Throwable
    get() = exception
