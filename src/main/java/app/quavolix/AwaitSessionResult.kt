package app.quavolix

import app.outcome.Completed
import com.bumptech.glide.e_2
import com.zalbevio.woo.feature.savesession.list.ListSessionsViewModel

suspend fun ListSessionsViewModel.awaitSessionResult(request: e_2) {
    val outcome = sessionProcessor.process(request)

    outcome == Completed
}
