/*
 * Toggles whether the viewer follows a profile through the view model's repository, then patches
 * the cached profile state and clears the busy flag. FollowToggleSuspendLambda runs the same step
 * as a coroutine body.
 */
package app.profile3

import com.zalbevio.woo.R
import com.zalbevio.woo.feature.profile.ProfileViewModel
import app.model2.User
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun followToggle(profile: User, model: ProfileViewModel) {
    // isFollowing must be non-null here and at the later reads, or the !! throws before isBusy is
    // reset.
    val result = if (!profile.isFollowing!!) {
        model.userRepository.fetchUser(profile.id.value.orEmpty(), true)
    } else {
        model.userRepository.fetchUser(profile.id.value.orEmpty(), false)
    }

    if (result.isSuccess()) {
        model.profileState.value?.followersCount?.let { followers ->
            model.profileState.value = model.profileState.value?.let {
                // The count moves against the profile's old follow state: with isFollowing true
                // and 10 followers, the state becomes 9 followers and isFollowing false. If
                // followersCount is null, the state is left as it is.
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

/** The follow button's toggle, as a coroutine body. */
class FollowToggleSuspendLambda(
    private val profile: User,
    private val model: ProfileViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = followToggle(profile, model)
}
