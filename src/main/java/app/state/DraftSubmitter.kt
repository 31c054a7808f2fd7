/*
 * Turns a session source state into a server-side session and reports the outcome as a
 * ComparableUtils value: SuccessState carrying the session id, or ErrorState carrying a message.
 * The submit method chooses the path from the state's type. New drafts, Garmin tracks and fused
 * states go through saveCompressedDraft. A BigAir draft for an ActiveSession goes through
 * uploadBigAirDraft. A SavedState goes through createSession. The Garmin and fuse branches call
 * fetchTrackPoints before saving, and a fetch error ends the submit with no save. Every upload
 * path runs its callback only on CallSuccess, and does so before it returns SuccessState.
 */
package app.state

import android.util.Base64
import app.competition.ActiveSession
import app.competition.AvailableSession
import app.competition.DraftSource
import app.competition.PendingSession
import app.data.model.CallSuccess
import app.data.model.FailureResult
import app.data.model.CallError
import app.livesession.JumpMapper
import app.livesession.SessionCombineRequest
import app.state.SessionRequests as SessionMapper
import app.livesession.SessionSaveRequest
import app.livesession.SessionUpdateRequest
import app.model.BigAir
import app.model.Freeride
import app.model.Freestyle
import app.model.Fused
import app.model.Gps
import app.model.Point2
import app.model2.Session
import app.quiver4.id
import app.repository.DraftRepository
import app.repository.GarminSettings
import app.repository.PostParamsSuspend
import app.state.updateSession as ResponseMapper
import app.repository.SessionRepository
import app.data.model.GpsPointsResponse
import app.repository.SubmitParamsContinuation
import app.state.fetchGpsSession as TimedVersionFetchContinuation
import app.session.state.DraftState
import app.session.state.FuseState
import app.session.state.GarminState
import app.session.state.SavedState
import com.zalbevio.woo.data.model.BoardType
import com.zalbevio.woo.data.model.GameType
import permissions.RouteStatsCalculator
import app.state.SessionResult as ComparableUtils
import timber.log.Timber

/**
 * The sessionRepository serves every upload and supplies the JSON serializer. The trackRepository
 * is only queried by fetchTrackPoints for Garmin track points.
 */
class DraftSubmitter(
    private val sessionRepository: SessionRepository,
    val draftRepository: DraftRepository,
    private val trackRepository: GarminSettings,
) {

    /**
     * Each branch produces exactly one network submission, or one track fetch followed by at most
     * one submission. Unknown state types or draft sources throw NoWhenBranchMatchedException
     * rather than returning an ErrorState.
     */
    suspend fun submit(
        state: app.session.state.SessionSource,
        description: String,
        taggings: ArrayList<String>,
        spotId: String,
        kiteId: Int,
        boardType: BoardType,
        draftSource: DraftSource,
        pro: Boolean
    ): ComparableUtils = when (state) {
        is DraftState -> {
            // The draftSource decides between creating a new session and combining the draft into
            // an existing one.
            when (draftSource) {
                // These three sources all lead to a brand-new session built from the draft alone.
                PendingSession.unscheduled,
                PendingSession.none,
                is AvailableSession -> {
                    val draft = state.draft
                    // Fused drafts are filed as BIG_AIR, the same as BigAir drafts. Any other
                    // draft subtype throws.
                    val gameType = when (draft) {
                        is BigAir -> GameType.BIG_AIR
                        is Freeride -> GameType.FREERIDE
                        is Freestyle -> GameType.FREESTYLE
                        is Fused -> GameType.BIG_AIR
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // GPS data comes only from Freeride and Fused drafts, and woo data only from
                    // Freestyle, BigAir and Fused drafts. So a Freeride draft is sent with gps set
                    // and wooSimulator null, while a Freestyle draft is sent the other way round.
                    // The garminId is null because no Garmin track is attached here.
                    saveCompressedDraft(
                        SessionSaveRequest(
                            SessionMapper.createSession(
                                gameType = gameType,
                                recordedAt = draft.common.recordedAt,
                                duration = draft.common.duration,
                                gps = when (draft) {
                                    is Freeride -> draft.gps
                                    is Fused -> draft.gps
                                    is Freestyle, is BigAir -> null
                                    else -> throw NoWhenBranchMatchedException()
                                },
                                garminId = null,
                                wooSimulator = when (draft) {
                                    is Freeride -> null
                                    is Freestyle -> draft.woo
                                    is BigAir -> draft.woo
                                    is Fused -> draft.woo
                                    else -> throw NoWhenBranchMatchedException()
                                },
                                description = description,
                                tagging = taggings,
                                spotId = spotId,
                                kiteId = kiteId,
                                boardType = boardType,
                                pro = pro
                            )
                        ),
                        callback = SaveCallback(this, state)
                    )
                }

                is ActiveSession -> {
                    // Only BigAir drafts can be merged into an active session. Any other draft
                    // fails with an IllegalArgumentException that names the draft's class.
                    when (val draft = state.draft) {
                        is BigAir -> uploadBigAirDraft(
                            draft = draft,
                            session = draftSource.session,
                            callback = ActiveCallback(
                                interactor = this,
                                state = state,
                                draftSource = draftSource
                            ),
                            description = description
                        )

                        else -> throw IllegalArgumentException("Cannot combine: ${draft::class}")
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

        is GarminState -> {
            // The track points must be fetched before the save request can be built, because its
            // gps field comes from them. An ErrorEvent becomes an ErrorState and nothing is saved.
            val result = fetchTrackPoints(garminId = state.garmin.id)
            when (result) {
                is LocationSuccessEvent -> {
                    // A Garmin-only session is always FREERIDE, with no woo data. Its recorded
                    // time, duration and id all come from the Garmin record.
                    val garmin = state.garmin
                    saveCompressedDraft(
                        sessionSaveRequest = SessionSaveRequest(
                            SessionMapper.createSession(
                                gameType = GameType.FREERIDE,
                                recordedAt = garmin.recordedAt,
                                duration = garmin.duration,
                                gps = result.gps,
                                garminId = garmin.id,
                                wooSimulator = null,
                                description = description,
                                tagging = taggings,
                                spotId = spotId,
                                kiteId = kiteId,
                                boardType = boardType,
                                pro = pro
                            )
                        ),
                        callback = GarminCallback(this)
                    )
                }

                is ErrorEvent -> ErrorState(result.message)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        is FuseState -> {
            // This fetch works the same way as in the Garmin branch: if it fails, nothing is
            // uploaded.
            val result = fetchTrackPoints(garminId = state.garmin.id)
            when (result) {
                is LocationSuccessEvent -> {
                    // Fields come from both sources: recordedAt and the woo data come from the
                    // draft, while the duration, gps and garminId come from the Garmin record.
                    val draft = state.draft
                    val garmin = state.garmin
                    saveCompressedDraft(
                        sessionSaveRequest = SessionSaveRequest(
                            SessionMapper.createSession(
                                gameType = GameType.BIG_AIR,
                                recordedAt = draft.common.recordedAt,
                                duration = garmin.duration,
                                gps = result.gps,
                                garminId = garmin.id,
                                wooSimulator = draft.woo,
                                description = description,
                                tagging = taggings,
                                spotId = spotId,
                                kiteId = kiteId,
                                boardType = boardType,
                                pro = pro
                            )
                        ),
                        callback = FuseCallback(this, state)
                    )
                }

                is ErrorEvent -> ErrorState(result.message)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        is SavedState -> {
            // A SavedState already has a server session, so only its metadata is sent. The draft
            // content is not uploaded again.
            createSession(
                session = state.session,
                spotId = spotId,
                kiteId = kiteId,
                boardType = boardType,
                description = description,
                taggings = taggings,
                callback = SavedCallback(this, state)
            )
        }
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Posts the BigAir jumps, recorded time, kite id and description to the existing session's
     * path as a gzipped payload. The kite id comes from the session's kite, not from the caller.
     * If the session id or kite is missing, an ErrorState is returned before any request is made.
     */
    suspend fun uploadBigAirDraft(
        draft: BigAir,
        session: Session,
        callback: suspend () -> Unit,
        description: String
    ): ComparableUtils {
        val sessionId = session.id.value ?: return ErrorState("Missing session id")
        val kiteId = session.kite?.getId() ?: return ErrorState("Missing kite id")
        return when (
            val response = PostParamsSuspend(
                repository = sessionRepository,
                path = sessionId,
                params = gzip(
                    body = sessionRepository.json.toJson(
                        SessionCombineRequest(
                            recordedAt = draft.common.recordedAt,
                            jumps = draft.woo.jumps.map { JumpMapper.toJumpDto(it) },
                            kiteId = kiteId,
                            description = description
                        )
                    )
                )
            )) {
            is CallSuccess -> {
                // The callback runs before SuccessState is built, so an exception thrown inside it
                // propagates and no result is returned.
                callback()
                SuccessState(sessionId)
            }

            is CallError -> ErrorState(response.message)
            is FailureResult -> ErrorState(response.error.errorMessage())
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Serializes the request with the repository's JSON serializer, then compresses it through
     * gzip and submits it. On success the callback receives the Session that the server returned.
     */
    suspend fun saveCompressedDraft(
        sessionSaveRequest: SessionSaveRequest,
        callback: suspend (Session) -> Unit
    ): ComparableUtils {
        val body = sessionRepository.json.toJson(sessionSaveRequest)
        // The full uncompressed JSON is written to the debug log on every save.
        Timber.d("Saving compressed: $body")
        val params = gzip(
            body = body
        )
        return when (val response = SubmitParamsContinuation(
            repository = sessionRepository,
            params = params
        )) {
            is CallSuccess -> {
                // The response data is cast to Session, and anything else throws
                // ClassCastException. The callback is invoked before the session id is checked.
                callback(response.data as Session)
                val session = response.data as Session
                // Here a missing id throws IllegalStateException instead of returning ErrorState,
                // and the callback has already run by this point.
                val sessionId = session.id.value ?: error("Missing session id")

                SuccessState(sessionId)
            }

            is CallError -> ErrorState(response.message)
            is FailureResult -> ErrorState(response.error.errorMessage())
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Despite its name, this sends a SessionUpdateRequest for an existing session id, carrying
     * only the description, taggings, spot, kite and board type. A missing id returns ErrorState
     * without a request.
     */
    suspend fun createSession(
        session: Session,
        spotId: String,
        kiteId: Int,
        boardType: BoardType,
        description: String,
        taggings: ArrayList<String>,
        callback: suspend () -> Unit
    ): ComparableUtils {
        val sessionId = session.id.value ?: return ErrorState("Missing session id")

        return when (
            val response = ResponseMapper(
                repository = sessionRepository,
                sessionId = sessionId,
                sessionUpdateRequest = SessionUpdateRequest(
                    description = description,
                    taggings = taggings,
                    spotId = spotId,
                    kiteId = kiteId,
                    boardType = boardType
                )
            )) {
            is CallSuccess -> {
                callback()
                SuccessState(sessionId)
            }

            is CallError -> ErrorState(response.message)
            is FailureResult -> ErrorState(response.error.errorMessage())
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Fetches a Garmin track by id and wraps it as LocationSuccessEvent carrying a Gps, or as
     * ErrorEvent carrying the failure message. Null gpsPoints become an empty list before
     * RouteStatsCalculator runs. If the calculator yields null, a zeroed Gps is used: for example,
     * an empty track gives topSpeed 0, avgSpeed 0, distance 0 and no points, instead of an error.
     */
    suspend fun fetchTrackPoints(garminId: Long) =
        when (val trackPoints = TimedVersionFetchContinuation(
            repository = trackRepository,
            sessionId = garminId
        )) {
            is CallSuccess -> LocationSuccessEvent(
                RouteStatsCalculator(
                    points = (trackPoints.data as GpsPointsResponse).gpsPoints?.map { gpsPoint ->
                        Point2(
                            timestamp = gpsPoint.timestampMillis,
                            latitude = gpsPoint.latitude,
                            longitude = gpsPoint.longitude,
                            altitude = gpsPoint.altitude,
                            speed = gpsPoint.speed,
                            course = gpsPoint.course,
                            horizontalAccuracy = gpsPoint.horizontalAccuracy,
                            verticalAccuracy = gpsPoint.verticalAccuracy
                        )
                    } ?: listOf()
                ) ?: Gps(
                    topSpeed = 0f,
                    avgSpeed = 0f,
                    distance = 0f,
                    points = listOf()
                )
            )
            is CallError -> ErrorEvent(trackPoints.message)
            is FailureResult -> ErrorEvent(trackPoints.error.errorMessage())
            else -> throw NoWhenBranchMatchedException()
        }

    // Compresses the JSON body and sends it base64-encoded under the "gzip" key.
    private fun gzip(body: String): Map<String, String> =
        mapOf("gzip" to Base64.encodeToString(SessionRepository.compress(body), Base64.NO_WRAP))
}
