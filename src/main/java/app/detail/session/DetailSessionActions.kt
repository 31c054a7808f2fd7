package app.detail.session

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.competition.ActiveCompetition
import app.competition.ActiveSession
import app.competition.competition
import app.model2.Session
import app.model2.Spot
import app.quiver4.QuiverKite
import app.session.state.SessionSource
import com.zalbevio.woo.data.model.BoardType
import com.zalbevio.woo.feature.savesession.detail.DetailSessionViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

// The draft detail screen's actions on its view model, under the names the screen calls them by.

/** Whether the user list shows under the description, while a user is mentioned. */
class MentionState {
    val showUserList = MutableStateFlow(false)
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

fun DetailSessionViewModel.setSpot(spot: Spot?) {
    if (spot != null) draft.spotState.value = spot.toSpotInfo()
}

fun DetailSessionViewModel.setKite(kite: QuiverKite?) {
    if (kite != null) draft.quiverState.value = kite.toSummary()
}

fun DetailSessionViewModel.setBoardType(boardType: BoardType) {
    draft.boardType.value = boardType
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
