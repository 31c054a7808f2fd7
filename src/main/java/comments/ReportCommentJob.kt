/*
 * Reports a comment to the view model with the chosen reason, with the action sheet in its loading
 * state during the call. It then closes and drops the sheet and shows any returned flash on the
 * screen's root view.
 */
package comments

import app.binding.CommentsBaseBinding
import com.zalbevio.woo.data.model.ReportComment
import app.model2.Comment
import com.zalbevio.woo.feature.sessiondetail.comments.CommentsActivity
import com.zalbevio.woo.feature.sessiondetail.comments.CommentsViewModel

internal class ReportCommentJob(
        private val activity: CommentsActivity,
        private val comment: ReportComment,
        private val target: Comment
) {
    suspend fun execute() {
        // The two flags mark which reason is loading; any reason other than inappropriate or spam
        // passes false for both.
        activity.actionSheet?.setLoading(
            true,
            comment == ReportComment.INAPPROPRIATE,
            comment == ReportComment.SPAM
        )
        val model = activity.viewModel as CommentsViewModel
        val flash = model.reportComment(target, comment)
        activity.actionSheet?.setLoading(
            false,
            comment == ReportComment.INAPPROPRIATE,
            comment == ReportComment.SPAM
        )
        activity.actionSheet?.dismiss()
        // The sheet is dismissed and dropped whether or not the report returned a flash.
        activity.actionSheet = null
        if (flash != null) flash.show((activity.binding as CommentsBaseBinding).root)
    }
}
