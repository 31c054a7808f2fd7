/*
 * Processes the draft through the session processor and returns true only when the outcome equals
 * Completed.
 */
package app.quavolix

import app.outcome.Completed
import com.zalbevio.woo.feature.savesession.list.ListSessionsViewModel
import app.model.DraftSession

suspend fun ListSessionsViewModel.awaitSessionResult(request: DraftSession): Boolean {
    val outcome = sessionProcessor.process(request)

    return outcome == Completed
}
