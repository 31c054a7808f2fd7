package app.detail.session

import android.text.Editable
import android.text.TextWatcher
import com.zalbevio.woo.feature.sessiondetail.comments.CommentsActivity

/**
 * Follows the comment being typed: while an @mention is typed the user list shows the users matching it, and the
 * send button shows and enables once there is text to send.
 */
class CommentTextWatcher(private val activity: CommentsActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val token = activity.binding.input.queryTokenIfValid
        val mentioning = token != null && token.isExplicit && token.explicitChar == '@'
        activity.setUserListVisible(mentioning)
        if (mentioning) activity.updateFragmentQuery(token!!.keywords)
        activity.updateSubmitVisibility(mentioning)
        activity.updateSubmitEnabled(activity.viewModel.loading.value == true)
    }
}
