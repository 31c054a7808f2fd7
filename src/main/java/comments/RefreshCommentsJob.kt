/*
 * Asks the view model to reload replies and refresh, passing the silent flag through unchanged.
 */
package comments

import com.zalbevio.woo.feature.sessiondetail.comments.CommentsViewModel

internal class RefreshCommentsJob(
    private val model: CommentsViewModel,
    private val silent: Boolean
) {
    suspend fun execute() {
        model.loadRepliesAndRefresh(silent)
    }
}
