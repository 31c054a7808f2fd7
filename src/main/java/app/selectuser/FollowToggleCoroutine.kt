/*
 * Applies a follow change optimistically. The updated list is shown first, then the repository
 * call runs. On failure an error is shown and the previous list is restored. FollowToggleCoroutine
 * carries both lists so the rollback has the earlier state.
 */
package app.selectuser

import app.model2.FollowModel
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.selectuser.SelectUserViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun SelectUserViewModel.toggleFollow(
    users: List<FollowModel>,
    follow: Boolean,
    userId: String,
    firestoreUsers: List<FollowModel>
) {
    // The new list is shown before the network call, so the UI changes at once.
    filterSelectable(users)
    val result = userRepository.fetchUser(userId, !follow)
    if (!result.isSuccess()) {
        // When follow is true the unfollowing error is shown, and otherwise the following error.
        showMessage(
            result.formatMessage(
                if (follow) R.string.select_user_error_unfollowing else R.string.select_user_error_following
            )
        )
        // Rollback only happens on failure; on success the optimistic list stays.
        filterSelectable(firestoreUsers)
    }
}

/** The follow toggle as a coroutine body, the form the follow button launches it in. */
class FollowToggleCoroutine(
    private val viewModel: SelectUserViewModel,
    private val users: List<FollowModel>,
    private val follow: Boolean,
    private val userId: String,
    private val previousUsers: List<FollowModel>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * previousUsers becomes the rollback list.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.toggleFollow(users, follow, userId, previousUsers)
}
