package app.profile3

import com.zalbevio.woo.R
import com.zalbevio.woo.feature.profile.ProfileViewModel
import app.model2.User

internal suspend fun followToggle(profile: User, model: ProfileViewModel) {
    val result = if (!profile.isFollowing!!) {
        model.userRepository.setFollowing(profile.account.id, true)
    } else {
        model.userRepository.setFollowing(profile.account.id, false)
    }

    if (result.isSuccess()) {
        model.profileState.value?.followersCount?.let { followers ->
            model.profileState.value = model.profileState.value?.let {
                it.copy(
                    followersCount = if (profile.isFollowing!!) followers - 1
                    else followers + 1,
                    isFollowing = !profile.isFollowing!!
                )
            }
        }
    } else {
        model.showMessage(result.errorMessage(R.string.profile_error_follow_status_failed))
    }

    model.isBusy.value = false
}
