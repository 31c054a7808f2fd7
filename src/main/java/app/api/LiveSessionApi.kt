/*
 * Talks to the live-session endpoints: it reads a session by spot and gear or by id through one
 * shared path, posts jump data and syncs location.
 */
package app.api

import retrofit2.Response
import app.data.model.BaseResponse
import app.data.model.LiveSessionResponse
import app.livesession.SyncLiveJumpRequest
import app.livesession.SyncLiveLocationRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LiveSessionApi {
    @GET("live/session")
    suspend fun getLiveSession(
        @Query("option") option: String,
        @Query("spot_id") spotId: String,
        @Query("game_type") gameType: String,
        @Query("quiver_record_id") quiverId: Int?,
        @Query("board") boardType: String,
        @Query("arrive_timestamp") arriveTimestamp: Long?
    ): Response<LiveSessionResponse>

    @POST("live/jump")
    suspend fun postLiveJump(
        @Body jumpData: SyncLiveJumpRequest
    ): Response<BaseResponse>

    /**
     * Uses the same path as getLiveSession; the two differ only in which query parameters are sent
     * with option.
     */
    @GET("live/session")
    suspend fun getLiveSessionById(
        @Query("option") option: String,
        @Query("live_session_id") sessionId: Long
    ): Response<LiveSessionResponse>

    /**
     * The leading slash resolves against the host root, so any path in the Retrofit base URL is
     * dropped for this call.
     */
    @POST("/v2/location/sync")
    suspend fun updateLocation(
        @Body locationData: SyncLiveLocationRequest
    ): Response<BaseResponse>
}
