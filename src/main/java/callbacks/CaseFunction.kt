package callbacks

import app.model2.Hashtag
import app.model2.Session
import com.zalbevio.woo.data.model.GameType
import feed.SessionCardViewHolder

/** A session card's hashtag tap: opens the hashtag's leaderboard in the session's game type. [kind] is the caller's case. */
class CaseFunction(private val holder: SessionCardViewHolder, private val kind: Int) : (Hashtag, Session?) -> Unit {

    override fun invoke(hashtag: Hashtag, session: Session?) {
        holder.listener.openGameType(session?.gameType ?: GameType.ALL, hashtag)
    }
}
