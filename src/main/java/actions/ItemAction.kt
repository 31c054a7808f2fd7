package actions

import app.model2.Hashtag
import app.model2.Session
import app.model2.TimeFilter
import app.util.convert.AppUtils
import comments2.CommentViewHolder

/** A hashtag tap in a session's comments: opens the hashtag's all-time leaderboard in the session's game type. */
class ItemAction(private val holder: CommentViewHolder, private val kind: Int) : (Hashtag, Session?) -> Unit {

    override fun invoke(hashtag: Hashtag, session: Session?) {
        AppUtils.openLeaderboard(holder.itemView.context, session?.gameType, TimeFilter.ALL_TIME, hashtag = hashtag)
    }
}
