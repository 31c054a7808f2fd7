package app.profile.achievements

import app.model2.User
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.profile.achievements.ProfileAchievementsViewModel

internal suspend fun ProfileAchievementsViewModel.fetchAchievements(user: User) {
    val achievements = userRepository.loadAchievements(user)
    achievementsState.value = achievements.data
    if (!achievements.isSuccess()) {
        when (achievements.message) {
            "Retrieving achievements again" -> {
                // Ignore this message
            }
            else -> showMessage(achievements.formatMessage(R.string.profile_error_retrieving_achievements))
        }
    }
    setLoading(false)
}
