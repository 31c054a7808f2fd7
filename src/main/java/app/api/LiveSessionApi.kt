package app.api

import at.r0_2
import app.data.model.BaseResponse
import app.data.model.LiveSessionResponse
import app.livesession.SyncLiveJumpRequest
import app.livesession.SyncLiveLocationRequest
import ct.a_2
import ct.f_2
import ct.o_2
import ct.t

interface LiveSessionApi {
    @f_2("live/session")
    suspend fun getLiveSession(
        @t("option") option: String,
        @t("spot_id") spotId: String,
        @t("game_type") gameType: String,
        @t("quiver_record_id") quiverId: Int?,
        @t("board") boardType: String,
        @t("arrive_timestamp") arriveTimestamp: Long?
    ): r0_2<LiveSessionResponse>

    @o_2("live/jump")
    suspend fun postLiveJump(
        @a_2 jumpData: SyncLiveJumpRequest
    ): r0_2<BaseResponse>

    @f_2("live/session")
    suspend fun getLiveSessionById(
        @t("option") option: String,
        @t("live_session_id") sessionId: Long
    ): r0_2<LiveSessionResponse>

    @o_2("/v2/location/sync")
    suspend fun updateLocation(
        @a_2 locationData: SyncLiveLocationRequest
    ): r0_2<BaseResponse>
}
