/*
 * Turns each row of a comment's options sheet into its work, launched in the comments screen's
 * lifecycle scope so it stops with that screen. Only deletion puts the sheet into its loading
 * state first; the two reports run the same job with different ReportComment reasons.
 */
package comments

import androidx.lifecycle.lifecycleScope
import app.binding.TripleProgressBinding
import app.model2.Comment
import com.zalbevio.woo.data.model.ReportComment
import com.zalbevio.woo.feature.sessiondetail.comments.CommentsActivity
import kotlinx.coroutines.launch

/** The actions of a comment's options sheet: delete it, or report it as spam or as inappropriate. */
sealed class CommentMenuAction {

    abstract fun invoke(activity: CommentsActivity, comment: Comment)

    class DeleteCommentAction : CommentMenuAction() {
        override fun invoke(activity: CommentsActivity, comment: Comment) {
            // Shows the delete row's loader and locks the sheet before the job starts; when
            // actionSheet is null, the job still runs.
            activity.actionSheet?.setLoading(true, deleting = true)
            activity.lifecycleScope.launch { SubmitCommentJob(activity, comment).execute() }
        }
    }

    class ReportCommentAction : CommentMenuAction() {
        override fun invoke(activity: CommentsActivity, comment: Comment) {
            activity.lifecycleScope.launch { ReportCommentJob(activity, ReportComment.SPAM, comment).execute() }
        }
    }

    class ReportInappropriateAction : CommentMenuAction() {
        override fun invoke(activity: CommentsActivity, comment: Comment) {
            activity.lifecycleScope.launch { ReportCommentJob(activity, ReportComment.INAPPROPRIATE, comment).execute() }
        }
    }
}

/** The comment options sheet's views. */
val CommentOptionsSheet.binding: TripleProgressBinding
    get() = views

fun CommentOptionsSheet.showSheet() = dialog.show()
