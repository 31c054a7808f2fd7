/*
 * Looks up the session by id on the IO dispatcher, falls back to the first item of a loaded
 * profile page, stores the result in draftComment and then publishes the comments.
 */
package comments

import kotlinx.coroutines.Dispatchers
import com.zalbevio.woo.feature.sessiondetail.comments.CommentsViewModel
import app.model2.Id
import kotlinx.coroutines.withContext
import app.data.model.PagedResponse
import app.model2.Session

internal class ReloadSessionJob(
        private val model: CommentsViewModel,
        private val sessionId: String
) {
    suspend fun execute() {
        withContext(Dispatchers.IO) {
            model.draftComment = model.sessionRepository.getSessionById(Id(sessionId))
            if(model.draftComment == null) {
                val result = withContext(Dispatchers.IO) { model.sessionRepository.loadProfile(sessionId) }
                // Anything other than a paged response whose first item is a Session leaves
                // draftComment null.
                model.draftComment = (result.data as? PagedResponse<*>)?.items?.firstOrNull() as? Session
            }
        }
        // Runs after the IO block returns, on the caller's context, once draftComment is settled.
        model.publishComments()
    }

    /** Runs the job, as the comments screen starts it. */
    suspend fun run() = execute()
}
