package app.state

import app.competition.DraftSource
import app.livesession.SessionSaveRequest
import app.model.Gps
import app.model.WooRecord
import app.model2.Session
import app.session.state.DraftState
import app.session.state.FuseState
import app.session.state.SavedState
import com.zalbevio.woo.data.model.GameType
import app.data.model.FailureResult
import app.livesession.SessionUpdateRequest
import app.repository.GarminSettings
import app.repository.ResponseMapper
import app.repository.SessionRepository
import app.repository.TimedVersionFetchContinuation

// The drafts submitter's parts: the save request's session under the names the submitter gives its values, and
// what is done once the backend has the session.

/** The session of a save request, from a draft's or a Garmin activity's values. */
object SessionRequests {
    fun createSession(
        gameType: GameType,
        recordedAt: Long,
        duration: Long,
        gps: Gps?,
        garminId: Long?,
        wooSimulator: WooRecord?,
        description: String,
        tagging: List<String>,
        spotId: String,
        kiteId: Int,
        boardType: com.zalbevio.woo.data.model.BoardType,
        pro: Boolean
    ): SessionSaveRequest.Session = app.livesession.SessionMapper.createSession(
        gameType, recordedAt, duration, gps, garminId, wooSimulator, description, tagging, spotId, kiteId, boardType, pro
    )
}

/** A draft saved as a new session leaves the drafts. */
fun SaveCallback(submitter: DraftSubmitter, state: DraftState): suspend (Session) -> Unit =
    { submitter.draftRepository.deleteDraftRecord(state.draft) }

/** A Big Air draft joined to the competition session leaves the drafts. */
fun ActiveCallback(interactor: DraftSubmitter, state: DraftState, draftSource: DraftSource): suspend () -> Unit =
    { interactor.draftRepository.deleteDraftRecord(state.draft) }

/** A Garmin activity saved as a session: the activity stays with Garmin, nothing is kept here. */
fun GarminCallback(submitter: DraftSubmitter): suspend (Session) -> Unit = { }

/** A draft fused with a Garmin activity and saved leaves the drafts. */
fun FuseCallback(submitter: DraftSubmitter, state: FuseState): suspend (Session) -> Unit =
    { submitter.draftRepository.deleteDraftRecord(state.draft) }

/** A saved session updated: nothing is kept here. */
fun SavedCallback(submitter: DraftSubmitter, state: SavedState): suspend () -> Unit = { }

/** Updates a saved session's name, spot, kite, board and tags. */
suspend fun updateSession(repository: SessionRepository, sessionId: String, sessionUpdateRequest: SessionUpdateRequest) =
    ResponseMapper(holder = repository, key = sessionId, request = sessionUpdateRequest).invoke()

/** The GPS points of the Garmin activity [sessionId]. */
suspend fun fetchGpsSession(repository: GarminSettings, sessionId: Long) =
    TimedVersionFetchContinuation(owner = repository, delayMillis = sessionId).fetch()

/** The exception a failed call threw. */
val FailureResult.error: Exception get() = exception

fun Throwable.errorMessage(): String = app.util.errorMessage(this)
