/*
 * Fetches one session's comments and, when the response carries items, stores them sorted with
 * SlideComparator(8) in the model's repliesByParent map under the session id.
 */
package comments

import com.zalbevio.woo.feature.sessiondetail.comments.CommentsViewModel
import app.quavolix.SessionOrder as SlideComparator

internal class CacheCommentsJob(
        private val model: CommentsViewModel,
        private val sessionId: String
) {
    suspend fun execute() {
        val result =
            model.sessionRepository.fetchComments(sessionId)
        val items = result.data?.items
        // Null data or a null item list leaves any earlier entry for this session unchanged.
        if (items != null) model.repliesByParent[sessionId] = items.sortedWith(SlideComparator(8))
    }
}
