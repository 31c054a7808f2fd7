package app.detail.session

import app.model2.FollowModel
import com.linkedin.android.spyglass.mentions.Mentionable
import com.linkedin.android.spyglass.ui.MentionsEditText
import com.zalbevio.woo.feature.sessiondetail.comments.CommentsActivity

/** Keeps the comment's mentioned users in step with the mentions in its text, so that they are tagged when it is sent. */
class MentionSelectionListener(private val activity: CommentsActivity) : MentionsEditText.MentionWatcher {

    override fun onMentionAdded(mention: Mentionable, text: String, start: Int, end: Int) {
        (mention as? FollowModel)?.let { activity.viewModel.mentionSpans.add(it) }
    }

    override fun onMentionDeleted(mention: Mentionable, text: String, start: Int, end: Int) {
        (mention as? FollowModel)?.let { activity.viewModel.mentionSpans.remove(it) }
    }

    override fun onMentionPartiallyDeleted(mention: Mentionable, text: String, start: Int, end: Int) {
        (mention as? FollowModel)?.let { activity.viewModel.mentionSpans.remove(it) }
    }
}
