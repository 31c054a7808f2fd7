package app.selectuser

import app.model2.FollowModel
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.selectuser.SelectUserViewModel

internal suspend fun SelectUserViewModel.toggleFollow(
    users: List<FollowModel>,
    follow: Boolean,
    userId: String,
    firestoreUsers: List<FollowModel>
) {
    filterSelectable(users)
    val result = userRepository.fetchUser(userId, !follow)
    if (!result.isSuccess()) {
        showMessage(
            result.formatMessage(
                if (follow) R.string.select_user_error_unfollowing else R.string.select_user_error_following
            )
        )
        filterSelectable(firestoreUsers)
    }
}
