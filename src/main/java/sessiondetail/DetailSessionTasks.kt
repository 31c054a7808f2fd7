package sessiondetail

import app.session.state.SessionSource
import com.zalbevio.woo.feature.savesession.detail.DetailSessionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import app.core.DeviceSignalRepository
import app.repository.CacheKey
import com.google.gson.Gson
import kotlin.coroutines.Continuation

// The draft screen's view model's jobs, started with it: the session to save (set on `state` by the screen) loads
// its competition, spot, kite and board; the choices made are kept as the next draft's; saving shows as loading.

/** No session chosen yet. */
object EmptySessionState

/** The user is to confirm their details before the session joins the competition. */
object SubmitConfirmationEvent

/** Each session shown loads its competition and its spot, kite and board (a saved session's own, else the last draft's). */
fun DetailSessionStartTask(viewModel: DetailSessionViewModel, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    viewModel.state.collectLatest { source ->
        if (source is SessionSource) viewModel.draft.onAction(source)
    }
}

/** The spot and the kite chosen are kept as the next draft's. */
fun DetailSessionWatchTask(viewModel: DetailSessionViewModel, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    kotlinx.coroutines.flow.combine(viewModel.draft.spotState, viewModel.draft.quiverState) { spot, kite -> spot to kite }
        .collect { (spot, kite) ->
            if (spot != null) viewModel.draft.draftConfig.saveDraftSetup(CacheKey.DraftSpot, spot)
            if (kite != null) viewModel.draft.draftConfig.saveDraftSetup(CacheKey.DraftQuiverSetup, kite)
        }
}

/** The board type chosen is kept as the next draft's. */
fun DetailSessionSyncTask(viewModel: DetailSessionViewModel, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    viewModel.draft.boardType.collect { boardType ->
        if (boardType != null) viewModel.draft.draftConfig.saveDraftSetup(CacheKey.DraftBoardType, boardType)
    }
}

/** Keeps [value] as JSON under [key], where the next draft reads its setup from. */
suspend fun DeviceSignalRepository.saveDraftSetup(key: CacheKey, value: Any) {
    val json = Gson().toJson(value)
    preferences.save(key, json)
}

/** Saving shows as loading. */
fun DetailSessionObserveTask(viewModel: DetailSessionViewModel, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    viewModel.isSaving.collect { saving -> viewModel.setLoading(saving) }
}
