/*
 * Loads a user's achievements through the view model's repository, publishes the returned data,
 * and shows an error for any failure except the retry notice. It then clears the loading flag.
 * LoadAchievementsCoroutine runs the same call as a suspend block that takes a scope.
 */
package app.profile.achievements

import app.model2.User
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.profile.achievements.ProfileAchievementsViewModel

internal suspend fun ProfileAchievementsViewModel.fetchAchievements(user: User) {
    val achievements = userRepository.loadAchievements(user)
    // The data is published before the success check, so a failed load still replaces the current
    // state with whatever the result holds.
    achievementsState.value = achievements.data
    if (!achievements.isSuccess()) {
        when (achievements.message) {
            "Retrieving achievements again" -> {
                // Ignore this message
            }
            else -> showMessage(achievements.formatMessage(R.string.profile_error_retrieving_achievements))
        }
    }
    // This runs on success and on handled failures alike, but not if the repository call throws.
    setLoading(false)
}

/** Fetches [user]'s achievements as the achievements tab launches it ([continuation] is unused). */
class LoadAchievementsCoroutine(
    private val model: ProfileAchievementsViewModel,
    private val user: User,
    continuation: Any?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = model.fetchAchievements(user)
}
