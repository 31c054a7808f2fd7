package app.repository

import app.api.LiveSessionApi
import app.data.model.LiveSessionResponse
import retrofit2.Response

/*
 * The live-session calls in the form the start and stop continuations make them: the option is the session's state,
 * the quiver record its board setup, the board its sound type, the arrival time the start's session argument; and a
 * response's raw answer and body read as properties.
 */

suspend fun LiveSessionApi.getLiveSession(
    state: String,
    spotId: String,
    gameType: String,
    boardSetupId: Int?,
    soundType: String,
    sessionId: Long?
): Response<LiveSessionResponse> = getLiveSession(state, spotId, gameType, boardSetupId, soundType, sessionId)

suspend fun LiveSessionApi.getLiveSessionById(state: String, sessionId: Long): Response<LiveSessionResponse> =
    getLiveSessionById(state, sessionId)

val <T> Response<T>.raw: okhttp3.Response get() = raw()

val <T> Response<T>.body: T? get() = body()
