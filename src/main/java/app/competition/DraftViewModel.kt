/*
 * Holds the state a draft detail screen reads as flows, and rebuilds it whenever onAction receives
 * a session source. onAction first resets the result, load state, phase, readiness, saving flag
 * and description, then picks where the competition, spot, quiver and board type come from: a
 * fetched BigAir session, the stored draft setup, or a saved session. setErrorState turns the
 * chosen competition into the load state, and uiState pairs the phase with the quiver. Spot,
 * quiver, board type, hardDisc and isPublic are never reset, so a branch that sets none of them
 * leaves earlier values in place.
 */
package app.competition

import app.core.DeviceSignalRepository
import app.model2.ApiResult
import app.model2.Session
import app.model2.WooWorld
import app.model2.WooWorldLookup
import app.model2.getId
import app.model2.getKite
import app.model2.getBoardType
import com.zalbevio.woo.data.model.BoardType
import app.model.BigAir
import app.model.Freeride
import app.model.Freestyle
import app.model.Fused
import app.model.SmallBoard as QuiverSetupDto
import app.model.SmallSpot as SpotInfo
import app.repository.SessionRepository
import app.session.state.DraftState
import app.session.state.FuseState
import app.session.state.GarminState
import app.session.state.SavedState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import app.session.state.SessionSource as ComparableUtils

class DraftViewModel(
    val draftDataSource: DeviceSignalRepository,
    val draftConfig: DeviceSignalRepository,
    val sessionRepository: SessionRepository
) {
    val resultState = MutableStateFlow<ApiResult?>(null)
    val loadState = MutableStateFlow<CompetitionLoadState>(IdleCompetition.Loading)
    val phase = MutableStateFlow<DraftSource>(PendingSession.none)
    val spotState = MutableStateFlow<SpotInfo?>(null)
    val quiverState = MutableStateFlow<QuiverSetupDto?>(null)
    val boardType = MutableStateFlow<BoardType?>(null)
    val isReady = MutableStateFlow<Boolean?>(null)

    /**
     * Emits a new CompetitionDraftUiState whenever the phase or the quiver changes; both are state
     * flows with initial values, so a first state is available at once.
     */
    val uiState: Flow<CompetitionDraftUiState> = combine(
        phase,
        quiverState,
    ) { phaseValue, quiverValue ->
        CompetitionDraftUiState(phaseValue, quiverValue)
    }

    val isSaving = MutableStateFlow<Boolean?>(null)

    // The draft detail screen's other choices: whether the session competes in the running competition, whether it
    // shows to others (the backend takes no privacy with a session yet), and its description with its mentions.
    val hardDisc = MutableStateFlow(false)
    val isPublic = MutableStateFlow(true)
    val description = MutableStateFlow<android.text.SpannableString?>(null)

    /**
     * Each call suspends for whatever fetches its branch needs and then for a further 150 ms
     * before returning.
     */
    suspend fun onAction(action: ComparableUtils) {
        resultState.value = null
        loadState.value = IdleCompetition.Loading
        phase.value = PendingSession.none
        isReady.value = null
        isSaving.value = null
        description.value = null

        when (action) {
            is DraftState -> {
                when (val draft = action.draft) {
                    is BigAir -> {
                        val result = sessionRepository.fetchSession(draft)
                        // A failed fetch gives a null session, which falls to the same fallback as
                        // a session without an id.
                        val session = if (result.isSuccess()) result.data as Session? else null
                        if (session?.getId() != null) {
                            // A fetched session with an id supplies its own competition, stays
                            // interactable, and marks the draft both ready and saving.
                            setErrorState(session.findSeason(), true)
                            phase.value = ActiveSession(session)
                            applySession(session)
                            isReady.value = true
                            isSaving.value = true
                        } else {
                            // Without a usable session, the current competition is shown and the
                            // spot, quiver and board come from the stored draft setup.
                            setErrorState(WooWorldLookup.getCurrentWooWorld(), true)
                            phase.value = PendingSession.unscheduled
                            loadDraftSetup()
                            isReady.value = false
                            isSaving.value = false
                        }
                    }

                    is Freestyle, is Freeride, is Fused -> {
                        setErrorState(WooWorldLookup.getCurrentWooWorld(), true)
                        phase.value = PendingSession.unscheduled
                        loadDraftSetup()
                        isReady.value = false
                        isSaving.value = false
                    }

                    else -> Unit
                }
            }

            is GarminState, is FuseState -> {
                setErrorState(WooWorldLookup.getCurrentWooWorld(), true)
                phase.value = PendingSession.unscheduled
                loadDraftSetup()
                isReady.value = false
                isSaving.value = false
            }

            is SavedState -> {
                val session = action.session
                // A saved session shows its own competition as not interactable and fills every
                // field from the session, with a missing description becoming an empty string.
                setErrorState(session.findSeason(), false)
                phase.value = PendingSession.unscheduled
                spotState.value = session.getSpotInfo()
                quiverState.value = session.getKite()?.toSummary()
                boardType.value = session.getBoardType()
                description.value = android.text.SpannableString(session.description.orEmpty())
                isReady.value = false
                isSaving.value = false
            }

            else -> Unit
        }
        // Actions that match no branch still get the reset above and this pause.
        delay(150)
    }

    /**
     * Reads the current value of each draft setup flow in turn; each first() suspends until its
     * flow emits, so a flow that never emits stalls onAction.
     */
    suspend fun loadDraftSetup() {
        spotState.value = draftDataSource.draftSpot().first()
        quiverState.value = draftDataSource.draftQuiverSetup().first()
        boardType.value = draftDataSource.draftBoardType().first()
    }

    /**
     * Copies the spot, the kite summary and the board type from a session; a session with no kite
     * sets the quiver to null.
     */
    fun applySession(session: Session) {
        spotState.value = session.getSpotInfo()
        quiverState.value = session.getKite()?.toSummary()
        boardType.value = session.getBoardType()
    }

    /**
     * A null competition gives the Empty load state; any other becomes an ActiveCompetition whose
     * second flag is always true and whose third follows interactable.
     */
    fun setErrorState(competition: WooWorld?, interactable: Boolean) {
        when {
            competition == null -> loadState.value = IdleCompetition.Empty
            else -> loadState.value = ActiveCompetition(competition, true, interactable)
        }
    }
}
