package comments

import app.model2.Comment
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.sessiondetail.comments.CommentsViewModel

internal class UnlikeCommentJob(
        private val model: CommentsViewModel,
        private val target: Comment,
        private val commentId: String
) {
    suspend fun execute() {
        val result = model.sessionRepository.unlikeComment(target)
        model.pendingUploads.remove(commentId)
        if (!result.isSuccess()) {
            model.showMessage(result.resolveMessage(R.string.comments_error_liking))
        }
    }
}
