package app.api

import at.r0_2
import at.g_2
import app.data.model.BaseResponse
import app.data.model.PagedResponse
import app.data.model.SafetyCodeResponse
import app.model2.Achievements
import app.model2.User
import app.model2.UserDetails
import app.model2.UserDetailsSave
import app.model2.UserLive
import ct.a_2
import ct.b_2
import ct.f_2
import ct.s_2
import ct.o_2
import ct.n_2
import ct.t

interface UserApi {
    @o_2("user/safety_code")
    suspend fun requestSafetyCode(): r0_2<SafetyCodeResponse>

    @n_2("user/{id}")
    suspend fun updateUser(@s_2("id") userId: String,@a_2 details: UserDetailsSave): r0_2<BaseResponse?>

    @f_2("user/{id}/achievements")
    suspend fun getUserAchievements(@s_2("id") userId: String,@t("game_type") gameType: String): r0_2<Achievements>

    @f_2("follow/{userId}")
    suspend fun getFollowers(@s_2("userId") userId: String, @t("target") target: String,
                             @t("offset") offset: Int, @t("pageSize") pageSize: Int): r0_2<PagedResponse<UserDetails>>

    @f_2("live/nearby")
    suspend fun getNearbyLiveUsers(@t("lat") lat: Double,@t("lng") lng: Double,@t("radius") radius: Int,
        @t("target") target: String,@t("offset") offset: Int,@t("pageSize") pageSize: Int): r0_2<PagedResponse<UserLive>>

    @b_2("follow/{id}")
    suspend fun unfollowUser(@s_2("id") userId: String): r0_2<BaseResponse?>

    @f_2("user")
    suspend fun searchUsers(@t("query") query: String,@t("offset") offset: Int,@t("pageSize") pageSize: Int): r0_2<PagedResponse<UserDetails>>

    @f_2("location/nearby")
    suspend fun getNearbyUsers(@t("lat") lat: Double,@t("lng") lng: Double,@t("radius") radius: Long): r0_2<PagedResponse<UserLive>>

    @f_2("user/profile")
    fun getUserProfile(@t("game_type") gameType: String): g_2<User>

    @o_2("follow/{id}")
    suspend fun followUser(@s_2("id") userId: String): r0_2<BaseResponse?>

    @f_2("user/{id}")
    suspend fun getUser(@s_2("id") userId: String,@t("game_type") gameType: String): r0_2<User>
}
