/*
 * Builds the leaderboard and live-spot queries. getLeaderboard combines paging with many optional
 * filters, and Retrofit leaves any null argument out of the query string, so a null drops that
 * filter from the request. The live lookups page through spots either by a type path segment or by
 * country for one feature.
 */
package app.api

import retrofit2.Response
import app.data.model.SpotListResponse
import app.data.model.UnitRankResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface LeaderboardApi {
    /**
     * Dates are Long values, and age and weight each come as separate start and end bounds. Each
     * bound is sent only when it is non-null, so one side of a range can be given on its own.
     */
    @GET("leaderboard")
    suspend fun getLeaderboard(
        @Query("offset") offset: Int,
        @Query("pageSize") pageSize: Int,
        @Query("game_type") gameType: String,
        @Query("continent") continent: String?,
        @Query("target") target: String,
        @Query("quiverType") quiverType: String?,
        @Query("feature") feature: String,
        @Query("gender") gender: String?,
        @Query("spot") spot: String?,
        @Query("start_date") startDate: Long?,
        @Query("end_date") endDate: Long?,
        @Query("countryCode") countryCode: String?,
        @Query("hashtag") hashtag: String?,
        @Query("board_type") boardType: String?,
        @Query("nationality") nationality: String?,
        @Query("start_age") ageStart: Int?,
        @Query("end_age") ageEnd: Int?,
        @Query("start_weight") weightStart: Int?,
        @Query("end_weight") weightEnd: Int?
    ): Response<UnitRankResponse>

    /**
     * Retrofit URL-encodes the type string and substitutes it into the path, which picks the
     * endpoint under live/.
     */
    @GET("live/{type}")
    suspend fun getLiveSpots(
        @Path("type") type: String,
        @Query("offset") offset: Int,
        @Query("pageSize") pageSize: Int,
        @Query("spot_id") spotId: String?,
        @Query("countryCode") countryCode: String?
    ): Response<SpotListResponse>

    @GET("live/country")
    suspend fun getLiveCountry(
        @Query("feature") feature: String,
        @Query("countryCode") countryCode: String,
        @Query("offset") offset: Int,
        @Query("pageSize") pageSize: Int
    ): Response<SpotListResponse>
}
