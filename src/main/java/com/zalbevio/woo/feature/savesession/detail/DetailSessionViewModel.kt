/*
 * Backs the session-detail screen, where a draft or imported session gets its description, spot,
 * kite and board and is then submitted. On creation it launches the start, watch, sync and observe
 * tasks, keeps canSubmit the inverse of isSaving, sets the draft's hardDisc from the competition
 * and watches the locks. saveSession checks its inputs and the competition rules in order. Each
 * failed check resets isSaving, and a passing session is handed to SaveDetailSessionJob as ids.
 * isSaving therefore acts as a guard against a second submit while one is in progress.
 */
package com.zalbevio.woo.feature.savesession.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalbevio.woo.R
import app.competition.ActiveCompetition
import app.competition.DraftViewModel
import app.competition.IdleCompetition
import app.competition.competition
import app.competition.draftSource
import app.competition.kite
import app.competition.spot
import app.shared.FeedStateFlow
import app.model.SmallBoard
import app.model.SmallSpot
import app.core.CropManager
import app.core.CropOwner
import app.core.PendingFileManager
import app.core.PickerHolder
import app.core.PickerOwner
import app.core.ViewerOwner
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import app.repository.ApiRepository
import app.detail.session.DependencyBundle
import sessiondetail.DetailSessionObserveTask
import sessiondetail.DetailSessionStartTask
import sessiondetail.DetailSessionSyncTask
import sessiondetail.DetailSessionWatchTask
import sessiondetail.EmptySessionState
import app.detail.session.SaveDetailSessionJob
import sessiondetail.SubmitConfirmationEvent
import app.session.state.DraftState
import app.session.state.FuseState
import app.session.state.GarminState
import app.session.state.SavedState
import app.session.state.SessionSource as ComparableUtils
import app.state.DraftSubmitter
import app.base.BaseViewModel
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import app.model2.DateHelpers
import permissions.SingleEventLiveData
import app.detail.session.MentionState
import app.detail.session.DetailSessionUiState
import app.detail.session.watchLocks

class DetailSessionViewModel(
    val captureImageManager: PendingFileManager,
    val albumImageManager: PickerHolder,
    val cropImageManager: CropManager,
    val draft: DraftViewModel,
    val submitter: DraftSubmitter,
    val apiRepository: ApiRepository
) : BaseViewModel(), ViewerOwner, PickerOwner, CropOwner {

    var job: Job? = null

    /**
     * Resolved from Koin's global context when the view model is built, so Koin must already be
     * started by then.
     */
    val dependencies: DependencyBundle = GlobalContext.get().koin.get()

    val events = FeedStateFlow(10)

    val state = MutableStateFlow<Any>(EmptySessionState)

    val items = ArrayList<Any>()

    val result = MutableLiveData<Any?>(null)

    val isSaving = MutableStateFlow(false)

    // The draft detail screen's state beside the draft's choices (its actions are in app.detail.session.DetailSessionActions)
    val toast = MutableLiveData<String>()
    val mentionState = MentionState()
    val canSubmit = MutableStateFlow(true)
    val descriptionTooLong = MutableStateFlow(false)
    val title = MutableStateFlow("")
    val descriptionText = MutableStateFlow("")

    /** The lock icons beside the spot and the board rows, which the layout binds. */
    @JvmField
    val uiState = DetailSessionUiState()

    /** What the screen is to open: a picker's request code, [BOARD_TYPE], or a site (or [TERMS]). */
    val navigation = SingleEventLiveData<Any>()

    init {
        viewModelScope.launch(block = DetailSessionStartTask(this, null))
        viewModelScope.launch(block = DetailSessionWatchTask(this, null))
        viewModelScope.launch(block = DetailSessionSyncTask(this, null))
        viewModelScope.launch(block = DetailSessionObserveTask(this, null))
        // The submit button state follows the saving flag: while a save is running, canSubmit is
        // false.
        viewModelScope.launch { isSaving.collect { saving -> canSubmit.value = !saving } }
        // hardDisc is true only for an ActiveCompetition whose competes is true; a missing, idle
        // or loading competition sets it to false.
        viewModelScope.launch { draft.competition.collect { draft.hardDisc.value = (it as? ActiveCompetition)?.competes == true } }
        viewModelScope.launch { watchLocks() }
    }

    suspend fun saveSession(source: ComparableUtils, description: String) {
        // Returns at once while a save is already running; every early return below sets the flag
        // back to false.
        if (isSaving.value) return
        isSaving.value = true
        if (description.isEmpty()) {
            showError(R.string.draft_error_missing_description)
            isSaving.value = false
            return
        }
        val spot = draft.spot.value
        if (spot == null) {
            showError(R.string.draft_error_missing_spot)
            isSaving.value = false
            return
        }
        val kite = draft.kite.value
        if (kite == null) {
            showError(R.string.draft_error_missing_kite)
            isSaving.value = false
            return
        }
        if (draft.boardType.value == null) {
            showError(R.string.draft_error_missing_board)
            isSaving.value = false
            return
        }
        val competition = draft.competition.value
        // Saved sessions skip the user, competition-time and age checks.
        if (source !is SavedState) {
            if (dependencies.userSource.getUser() == null) {
                isSaving.value = false
                return
            }
            // A competition that is still loading stops the save without showing any error.
            if (competition == IdleCompetition.LOADING) {
                isSaving.value = false
                return
            }
            if (competition != IdleCompetition.NONE && competition is ActiveCompetition && competition.isRegistered) {
                // Any source other than these four kinds throws.
                val startTime: Long? = when (source) {
                    is DraftState -> source.draft.summary().startTime
                    is FuseState -> source.activity.summary.startTime
                    is GarminState -> source.activity.startTime
                    is SavedState -> source.session.startTime()
                    else -> throw NoWhenBranchMatchedException()
                }
                // Competition sessions only count when submitted within the competition's time limit.
                val inTime = if (startTime != null) {
                    // Example: at 10,000 epoch seconds, a start of 9,400 and a limit of 900 give
                    // 600 ≤ 900, so the session is in time.
                    DateHelpers.epochSeconds(DateHelpers.now()) - startTime <=
                        competition.details.requiredSessionSubmissionTime
                } else {
                    // A session with no start time is treated as too late.
                    false
                }
                if (!inTime) {
                    showError(R.string.draft_error_wooworlds_past_session)
                    isSaving.value = false
                    return
                }
                // When this check returns true, a confirmation event is sent and the save stops;
                // nothing is submitted in this call.
                if (dependencies.ageVerifier.check()) {
                    events.send(SubmitConfirmationEvent)
                    isSaving.value = false
                    return
                }
            }
        }
        val draftSource = draft.draftSource.value
        // Repeated here for saved sources, which skipped the check above.
        if (competition == IdleCompetition.LOADING) {
            isSaving.value = false
            return
        }
        // NONE means no competition, and an active one counts only if the user is registered; any
        // other value throws, since LOADING has already returned.
        val isCompetition = when {
            competition == IdleCompetition.NONE -> false
            competition is ActiveCompetition -> competition.isRegistered
            else -> throw NoWhenBranchMatchedException()
        }
        // The spot must be a SmallSpot and the kite a SmallBoard, otherwise this throws instead of
        // saving.
        if (spot !is SmallSpot) throw NoWhenBranchMatchedException()
        val spotId = spot.id
        if (kite !is SmallBoard) throw NoWhenBranchMatchedException()
        val kiteId = kite.id
        // The board type is read again, so a value cleared since the earlier check throws here.
        val boardType = draft.boardType.value ?: throw IllegalStateException("Missing board type")
        // isSaving stays true after launching; this method does not reset it once the job has
        // started.
        viewModelScope.launch(
            block = SaveDetailSessionJob(
                this, source, description, spotId, kiteId, boardType, draftSource, isCompetition, null
            )
        )
    }

    companion object {
        val ACTION_DELAY = 1.5.toDuration(DurationUnit.SECONDS)
        /**
         * These are the fixed values that navigation can carry besides request codes and sites.
         */
        const val BOARD_TYPE = 0
        const val TERMS = "terms"
    }
}
