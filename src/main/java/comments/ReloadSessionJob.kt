package comments

import aq.n0_2
import com.zalbevio.woo.feature.sessiondetail.comments.CommentsViewModel
import app.model2.Id
import kotlinx.coroutines.withContext
import app.repository.ProfileLoadCoroutine
import zm.s_2

internal class ReloadSessionJob(
        private val model: CommentsViewModel,
        private val sessionId: String
) {
    suspend fun execute() {
        withContext(n0_2.c) {
            model.draftComment = model.sessionRepository.getSessionById(Id(sessionId))
            if(model.draftComment == null) {
                val result = withContext(n0_2.c) { ProfileLoadCoroutine(model.sessionRepository, sessionId).invoke() }
                model.draftComment = result.data?.items?.let { s_2.a1(it) }
            }
        }
        model.publishComments()
    }
}
