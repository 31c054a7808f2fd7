package app.detail.session

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.competition.ActiveCompetition
import app.competition.ActiveSession
import app.competition.DraftViewModel
import app.competition.competition
import app.core.DeviceSignalRepository
import app.model.SmallBoard
import app.model.SmallSpot
import app.repository.CacheKey
import sessiondetail.saveDraftSetup
import app.model2.Session
import app.model2.Spot
import app.quiver4.QuiverKite
import app.session.state.SavedState
import app.session.state.SessionSource
import com.zalbevio.woo.data.model.BoardType
import com.zalbevio.woo.feature.savesession.detail.DetailSessionViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

// The draft detail screen's actions on its view model, under the names the screen calls them by.

/** Whether the lock icons show beside the spot row (left) and the board row (right). */
class DetailSessionUiState {
    @JvmField
    val showLeftIcon = MutableStateFlow(false)

    @JvmField
    val showRightIcon = MutableStateFlow(false)
}

/**
 * A session submitted to a competition keeps its spot and equipment: the rows lock and show their lock icons (a saved
 * session's, or a draft the competition already holds).
 */
suspend fun DetailSessionViewModel.watchLocks() {
    combine(state, draft.phase) { source, phase ->
        val session = (source as? SavedState)?.session ?: (phase as? ActiveSession)?.session
        session?.competitionId != null
    }.collect { locked ->
        uiState.showLeftIcon.value = locked
        uiState.showRightIcon.value = locked
    }
}

/** Whether the user list shows under the description, while a user is mentioned; and the users mentioned, whom the session tags. */
class MentionState {
    val showUserList = MutableStateFlow(false)
    val users = mutableListOf<app.model2.FollowModel>()
}

/** The session shown: its competition, spot, kite and board load. */
fun DetailSessionViewModel.submitDraft(source: SessionSource) {
    state.value = source
}

/** Saves the session shown with the description typed. */
fun DetailSessionViewModel.submit() {
    val source = state.value as? SessionSource ?: return
    viewModelScope.launch { saveSession(source, descriptionText.value) }
}

fun DetailSessionViewModel.saveDescription(source: SessionSource, description: String) {
    viewModelScope.launch { saveSession(source, description) }
}

fun DetailSessionViewModel.setTitle(title: String) {
    this.title.value = title
}

fun DetailSessionViewModel.openTerms() = navigation.post(DetailSessionViewModel.TERMS)

fun DetailSessionViewModel.openSite(site: String) = navigation.post(site)

fun DetailSessionViewModel.selectSpot() = navigation.post(1004)

fun DetailSessionViewModel.lookupLocation() = selectSpot()

fun DetailSessionViewModel.selectKite() = navigation.post(1013)

fun DetailSessionViewModel.selectHashtag() = navigation.post(1006)

fun DetailSessionViewModel.selectEquipment() = navigation.post(DetailSessionViewModel.BOARD_TYPE)

/** The spot, kite and board type chosen show and are kept as the next draft's (a picker closed without a choice changes nothing). */
fun DetailSessionViewModel.setSpot(spot: Spot?) {
    if (spot != null) viewModelScope.launch { saveSpotJob(spot) }
}

fun DetailSessionViewModel.setKite(kite: QuiverKite?) {
    if (kite != null) viewModelScope.launch { saveQuiverSetupJob(kite) }
}

fun DetailSessionViewModel.setBoardType(boardType: BoardType) {
    viewModelScope.launch { saveBoardTypeJob(boardType) }
}

// The names the choice jobs (SaveSpotJob, SaveQuiverSetupJob, SaveBoardTypeJob) use: the draft's form and the next
// draft's setup kept (a choice taken back keeps the last one).

val DetailSessionViewModel.formState: DraftViewModel get() = draft

suspend fun DeviceSignalRepository.saveSpot(spot: SmallSpot?) {
    if (spot != null) saveDraftSetup(CacheKey.DraftSpot, spot)
}

suspend fun DeviceSignalRepository.saveQuiverSetUp(kite: SmallBoard?) {
    if (kite != null) saveDraftSetup(CacheKey.DraftQuiverSetup, kite)
}

suspend fun DeviceSignalRepository.saveBoardType(boardType: BoardType?) {
    if (boardType != null) saveDraftSetup(CacheKey.DraftBoardType, boardType)
}

/** The session competes in the running competition, or not, where the competition lets it choose. */
fun DetailSessionViewModel.toggleHardDisc() {
    val competition = draft.competition.value as? ActiveCompetition ?: return
    if (!competition.interactable) return
    draft.competition.value = ActiveCompetition(competition.competition, !competition.competes, competition.interactable)
}

fun DetailSessionViewModel.togglePublic() {
    draft.isPublic.value = !draft.isPublic.value
}

/** The saved session being edited, once loaded. */
val DetailSessionViewModel.sessionPrivacy: LiveData<Session?>
    get() = draft.phase.map { (it as? ActiveSession)?.session }.asLiveData()
