/*
 * Deletes the target comment through the view model, turns off the sheet's deleting state, then
 * closes and drops the action sheet and shows any returned flash on the root view.
 */
package comments

import app.binding.CommentsBaseBinding
import app.model2.Comment
import com.zalbevio.woo.feature.sessiondetail.comments.CommentsActivity
import com.zalbevio.woo.feature.sessiondetail.comments.CommentsViewModel

internal class SubmitCommentJob(
        private val activity: CommentsActivity,
        private val target: Comment
) {
    suspend fun execute() {
        val model = activity.viewModel as CommentsViewModel
        val flash = model.deleteComment(target)
        activity.actionSheet?.setLoading(false, deleting = true)
        activity.actionSheet?.dismiss()
        activity.actionSheet = null
        // A null flash shows nothing.
        if (flash != null) flash.show((activity.binding as CommentsBaseBinding).root)
    }
}
