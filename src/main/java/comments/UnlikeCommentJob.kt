/*
 * Sends an unlike for the target comment, removes its id from the model's pendingUploads and shows
 * an error message on failure. Like PostCommentJob, it is a suspend function of CoroutineScope
 * whose invoke runs execute.
 */
package comments

import app.model2.Comment
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.sessiondetail.comments.CommentsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class UnlikeCommentJob(
        private val model: CommentsViewModel,
        private val target: Comment,
        private val commentId: String
) : suspend (CoroutineScope) -> Unit {
    suspend fun execute() {
        val result = model.sessionRepository.unlikeComment(target)
        // The id is removed before the result is checked, so it is cleared whether the call
        // succeeded or failed.
        model.pendingUploads.remove(commentId)
        if (!result.isSuccess()) {
            // The shown text comes from resolveMessage on the result, given comments_error_liking
            // as its string resource.
            model.showMessage(result.resolveMessage(R.string.comments_error_liking))
        }
    }

    /** The job as the like button's coroutine body. */
    constructor(model: CommentsViewModel, target: Comment, commentId: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(model, target, commentId)

    override suspend fun invoke(scope: CoroutineScope) = execute()
}
