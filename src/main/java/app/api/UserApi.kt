/*
 * Covers users: profile and user lookups, search, updates, achievements, follow state and
 * followers, nearby users, and safety-code requests. getUserProfile alone returns a Call, which
 * the caller executes or enqueues. Every other call suspends and returns Response.
 */
package app.api

import retrofit2.Response
import retrofit2.Call
import app.data.model.BaseResponse
import app.data.model.PagedResponse
import app.data.model.SafetyCodeResponse
import app.model2.Achievements
import app.model2.User
import app.model2.UserDetails
import app.model2.UserDetailsSave
import app.model2.UserLive
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.PATCH
import retrofit2.http.Query

interface UserApi {
    @POST("user/safety_code")
    suspend fun requestSafetyCode(): Response<SafetyCodeResponse>

    @PATCH("user/{id}")
    suspend fun updateUser(@Path("id") userId: String,@Body details: UserDetailsSave): Response<BaseResponse?>

    @GET("user/{id}/achievements")
    suspend fun getUserAchievements(@Path("id") userId: String,@Query("game_type") gameType: String): Response<Achievements>

    /**
     * target and the paging values go as query parameters on follow/{userId}. followUser and
     * unfollowUser use POST and DELETE on the same follow/{id} path.
     */
    @GET("follow/{userId}")
    suspend fun getFollowers(@Path("userId") userId: String, @Query("target") target: String,
                             @Query("offset") offset: Int, @Query("pageSize") pageSize: Int): Response<PagedResponse<UserDetails>>

    /**
     * The two nearby lookups differ. This one takes an Int radius, target and paging under
     * live/nearby, while getNearbyUsers takes a Long radius under location/nearby with no paging.
     * In both, the coordinates are non-null Double values, so they are always sent.
     */
    @GET("live/nearby")
    suspend fun getNearbyLiveUsers(@Query("lat") lat: Double,@Query("lng") lng: Double,@Query("radius") radius: Int,
        @Query("target") target: String,@Query("offset") offset: Int,@Query("pageSize") pageSize: Int): Response<PagedResponse<UserLive>>

    @DELETE("follow/{id}")
    suspend fun unfollowUser(@Path("id") userId: String): Response<BaseResponse?>

    @GET("user")
    suspend fun searchUsers(@Query("query") query: String,@Query("offset") offset: Int,@Query("pageSize") pageSize: Int): Response<PagedResponse<UserDetails>>

    @GET("location/nearby")
    suspend fun getNearbyUsers(@Query("lat") lat: Double,@Query("lng") lng: Double,@Query("radius") radius: Long): Response<PagedResponse<UserLive>>

    @GET("user/profile")
    fun getUserProfile(@Query("game_type") gameType: String): Call<User>

    @POST("follow/{id}")
    suspend fun followUser(@Path("id") userId: String): Response<BaseResponse?>

    @GET("user/{id}")
    suspend fun getUser(@Path("id") userId: String,@Query("game_type") gameType: String): Response<User>
}
