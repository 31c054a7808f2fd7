package app.profile3

import com.zalbevio.woo.data.model.GameType
import com.zalbevio.woo.feature.profile.ProfileViewModel
import app.repository.PreferenceRepository
import app.errors.toErrorMessage
import app.data.model.SuccessResult
import app.data.model.FailureResult
import app.data.model.ApiEmpty

internal suspend fun selectProfileType(model: ProfileViewModel, type: GameType?, selection: ProfileSelection) {
    model.preferenceRepository.apply {
        selectedProfileType = type ?: PreferenceRepository.DEFAULT_PROFILE_TYPE
        putString("selected_profile_type", gson.toJson(type), false)
    }

    val userId = when (selection) {
        CurrentSelection -> model.userProfileSource.store.getUser()?.id ?: error("Missing authorized user id")
        is UserSelection -> selection.userId
    }

    when (val result = model.userRepository.getProfile(userId, type)) {
        is SuccessResult -> model.showError(result.error)
        is FailureResult -> model.showError(toErrorMessage(result.throwable))
        is ApiEmpty -> model.profileState.value = result.data
    }

    model.setLoading(false)
}
