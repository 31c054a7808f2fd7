package comments

import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.binding.TripleProgressBinding
import app.bottomsheet.FilterBottomSheet
import app.model2.FilterOption
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.sessiondetail.comments.CommentsActivity
import extensions.setVisible

/**
 * A comment's options sheet: delete it (own comments), or report it as inappropriate or as spam. Each row has its loader;
 * while one runs, the sheet can't be closed. (The comment-sheet case of the merged holder app.dialogs.TaggedDelegate,
 * which stays out of the build with the library code merged into it.)
 */
class CommentOptionsSheet(activity: CommentsActivity, inflater: LayoutInflater) {

    val dialog = FilterBottomSheet(activity)

    val views: TripleProgressBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_options_comment, null, false)

    init {
        dialog.setContentView(views.root)
        dialog.setCanceledOnTouchOutside(true)
        views.secondValue.setItem(FilterOption(R.drawable.ic_report, R.string.sheet_comment_report_inappropriate))
        views.thirdValue.setItem(FilterOption(R.drawable.ic_report, R.string.sheet_comment_report_spam))
        views.firstValue.setItem(FilterOption(R.drawable.ic_delete, R.string.sheet_comment_delete))
        val tint = ContextCompat.getColorStateList(activity, R.color.icon_grey)
        views.secondValue.leadingIcon.imageTintList = tint
        views.thirdValue.leadingIcon.imageTintList = tint
        views.firstValue.leadingIcon.imageTintList = tint
        views.title.setOnClickListener { dialog.dismiss() }
    }

    /** Shows the loader of the running action and keeps the sheet from closing meanwhile. */
    fun setLoading(loading: Boolean, reportInappropriate: Boolean = false, reportSpam: Boolean = false, deleting: Boolean = false) {
        if (reportInappropriate) views.secondProgress.setVisible(loading)
        if (reportSpam) views.thirdProgress.setVisible(loading)
        if (deleting) views.firstProgress.setVisible(loading)
        dialog.setCancelable(!loading)
        views.secondValue.root.isEnabled = !loading
        views.thirdValue.root.isEnabled = !loading
        views.firstValue.root.isEnabled = !loading
        views.title.isEnabled = !loading
    }

    fun dismiss() = dialog.dismiss()
}
