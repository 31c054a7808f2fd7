package app.api

import at.r0_2
import app.data.model.SpotListResponse
import app.data.model.UnitRankResponse
import ct.f_2
import ct.s_2
import ct.t

interface LeaderboardApi {
    @f_2("leaderboard")
    suspend fun getLeaderboard(
        @t("offset") offset: Int,
        @t("pageSize") pageSize: Int,
        @t("game_type") gameType: String,
        @t("continent") continent: String,
        @t("target") target: String,
        @t("quiverType") quiverType: String,
        @t("feature") feature: String,
        @t("gender") gender: String,
        @t("spot") spot: String,
        @t("start_date") startDate: Long?,
        @t("end_date") endDate: Long?,
        @t("countryCode") countryCode: String,
        @t("hashtag") hashtag: String,
        @t("board_type") boardType: String,
        @t("nationality") nationality: String,
        @t("start_age") ageStart: Int?,
        @t("end_age") ageEnd: Int?,
        @t("start_weight") weightStart: Int?,
        @t("end_weight") weightEnd: Int?
    ): r0_2<UnitRankResponse>

    @f_2("live/{type}")
    suspend fun getLiveSpots(
        @s_2("type") type: String,
        @t("offset") offset: Int,
        @t("pageSize") pageSize: Int,
        @t("spot_id") spotId: String,
        @t("countryCode") countryCode: String
    ): r0_2<SpotListResponse>

    @f_2("live/country")
    suspend fun getLiveCountry(
        @t("feature") feature: String,
        @t("countryCode") countryCode: String,
        @t("offset") offset: Int,
        @t("pageSize") pageSize: Int
    ): r0_2<SpotListResponse>
}
