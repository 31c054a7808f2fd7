/*
 * Posts the trimmed input text through the view model's saveComment, then scrolls the list and
 * clears the input. The class is also a suspend function of CoroutineScope, so it can run directly
 * as a coroutine body; invoke just calls execute.
 */
package comments

import app.binding.CommentsBaseBinding
import com.zalbevio.woo.feature.sessiondetail.comments.CommentsActivity
import com.zalbevio.woo.feature.sessiondetail.comments.CommentsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class PostCommentJob(
        private val activity: CommentsActivity
) : suspend (CoroutineScope) -> Unit {
    suspend fun execute() {
        val model = activity.viewModel as CommentsViewModel
        val text = (
            (activity.binding as CommentsBaseBinding).commentInput.text.toString()
        ).trim().toString()
        val position = model.saveComment(text)
        // A null position means nothing was saved, so the list stays where it is and the input
        // keeps its text.
        if(position != null) {
            // A position of 1 scrolls to index 0; any other value, such as 5, scrolls to that same
            // index.
            if(position == 1) {
                (activity.binding as CommentsBaseBinding).commentsList.scrollToPosition(0)
            } else {
                (activity.binding as CommentsBaseBinding).commentsList.scrollToPosition(position)
            }
            activity.clearInput()
        }
    }

    /** The job as the send action's coroutine body. */
    constructor(activity: CommentsActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = execute()
}
