package comments

import app.binding.CommentsBaseBinding
import com.zalbevio.woo.feature.sessiondetail.comments.CommentsActivity
import com.zalbevio.woo.feature.sessiondetail.comments.CommentsViewModel

internal class PostCommentJob(
        private val activity: CommentsActivity
) {
    suspend fun execute() {
        val model = activity.viewModel as CommentsViewModel
        val text = (
            (activity.binding as CommentsBaseBinding).commentInput.text.toString()
        ).trim().toString()
        val position = model.saveComment(text)
        if(position != null) {
            if(position == 1) {
                (activity.binding as CommentsBaseBinding).commentsList.d0(0)
            } else {
                (activity.binding as CommentsBaseBinding).commentsList.d0(position)
            }
            activity.clearInput()
        }
    }
}
