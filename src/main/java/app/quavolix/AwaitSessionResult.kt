package app.quavolix

import app.outcome.Completed
import com.zalbevio.woo.feature.savesession.list.ListSessionsViewModel
import app.model.DraftSession

suspend fun ListSessionsViewModel.awaitSessionResult(request: DraftSession) {
    val outcome = sessionProcessor.process(request)

    outcome == Completed
}
