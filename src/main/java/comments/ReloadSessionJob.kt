package comments

import kotlinx.coroutines.Dispatchers
import com.zalbevio.woo.feature.sessiondetail.comments.CommentsViewModel
import app.model2.Id
import kotlinx.coroutines.withContext
import app.repository.ProfileLoadCoroutine

internal class ReloadSessionJob(
        private val model: CommentsViewModel,
        private val sessionId: String
) {
    suspend fun execute() {
        withContext(Dispatchers.IO) {
            model.draftComment = model.sessionRepository.getSessionById(Id(sessionId))
            if(model.draftComment == null) {
                val result = withContext(Dispatchers.IO) { ProfileLoadCoroutine(model.sessionRepository, sessionId).invoke() }
                model.draftComment = result.data?.items?.let { it.firstOrNull() }
            }
        }
        model.publishComments()
    }
}
