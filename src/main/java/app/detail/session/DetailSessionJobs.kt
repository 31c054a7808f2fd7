package app.detail.session

import app.competition.DraftSource
import app.session.state.SessionSource
import app.state.ErrorState
import app.state.SuccessState
import com.zalbevio.woo.data.model.BoardType
import com.zalbevio.woo.feature.savesession.detail.DetailSessionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Submits the draft screen's session with the choices made, tagging the users its description mentions (by their
 * ids): the saved session's id becomes the screen's result, a failure shows its message.
 */
fun SaveDetailSessionJob(
    viewModel: DetailSessionViewModel,
    source: SessionSource,
    description: String,
    spotId: String,
    kiteId: Int,
    boardType: BoardType,
    draftSource: DraftSource,
    isCompetition: Boolean,
    continuation: Continuation<*>?
): suspend CoroutineScope.() -> Unit = {
    when (val result = viewModel.submitter.submit(
        source, description, ArrayList(viewModel.mentionState.users.mapNotNull { it.id }), spotId, kiteId, boardType, draftSource, isCompetition
    )) {
        is SuccessState -> viewModel.result.value = result.sessionId
        is ErrorState -> viewModel.showError(result.message)
    }
    viewModel.isSaving.value = false
}
