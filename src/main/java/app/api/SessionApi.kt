package app.api

import at.r0_2
import at.g_2
import app.data.model.BaseResponse
import app.data.model.CompressedItemsResponse
import app.data.model.EntityIdResponse
import app.data.model.PagedResponse
import app.livesession.AddCommentRequest
import app.livesession.SessionUpdateRequest
import app.model2.Comment
import app.model2.Graph
import app.model2.Session
import app.model2.UserDetails
import ct.a_2
import ct.b_2
import ct.f_2
import ct.k_2
import ct.s_2
import ct.o_2
import ct.n_2
import ct.t

interface SessionApi {
    @f_2("session/{id}")
    suspend fun getSession(@s_2("id") sessionId: String): r0_2<PagedResponse<Session>>

    @f_2("session/combine")
    suspend fun combineSessions(
        @t("time") time: Long?,
        @t("duration") duration: Long?,
        @t("game_type") gameType: String
    ): r0_2<Session>

    @b_2("session/{id}")
    suspend fun deleteSession(@s_2("id") id: String): r0_2<BaseResponse>

    @o_2("like/{sessionId}")
    fun likeSession(@s_2("sessionId") sessionId: String?): g_2<EntityIdResponse>

    @o_2("comment/{commentId}/reply")
    suspend fun replyToComment(@s_2("commentId") commentId: String?, @a_2 comment: AddCommentRequest): r0_2<EntityIdResponse>

    @b_2("session/{sessionId}/airs/{jumpIndex}")
    suspend fun deleteJump(@s_2("sessionId") sessionId: String?, @s_2("jumpIndex") jumpIndex: Int): r0_2<BaseResponse?>

    @b_2("like/{commentId}/comment")
    suspend fun unlikeComment(@s_2("commentId") commentId: String?): r0_2<EntityIdResponse>

    @b_2("session/{sessionId}/airs/{jumpIndex}/jump_distance")
    suspend fun deleteJumpDistance(@s_2("sessionId") sessionId: String?,@s_2("jumpIndex") jumpIndex: Int): r0_2<BaseResponse?>

    @n_2("session/{id}/combine")
    @k_2("Content-Type: application/gzip")
    suspend fun uploadCombinedSession(@s_2("id") sessionId: String,@a_2 compressedData: Map<String, String>): r0_2<BaseResponse>

    @o_2("comment/{sessionId}")
    suspend fun commentOnSession(@s_2("sessionId") sessionId: String,@a_2 comment: AddCommentRequest): r0_2<EntityIdResponse>

    @b_2("like/{sessionId}")
    fun unlikeSession(@s_2("sessionId") sessionId: String): g_2<EntityIdResponse>

    @f_2("comment/{commentId}/replies")
    suspend fun getCommentReplies(@s_2("commentId") commentId: String, @t("offset") offset: Int, @t("pageSize") pageSize: Int): r0_2<PagedResponse<Comment>>

    @o_2("like/{commentId}/comment")
    suspend fun likeComment(@s_2("commentId") commentId: String?): r0_2<EntityIdResponse>

    @f_2("session")
    suspend fun getSessions(@t("offset") offset: Int, @t("pageSize") pageSize: Int, @t("filter") filter: String,
        @t("game_type") gameType: String, @t("quiverType") quiverType: String, @t("gender") gender: String,
        @t("continent") continent: String, @t("countrycode") countryCode: String, @t("spot") spot: String,
        @t("hashtag") hashtag: String, @t("board_type") boardType: String, @t("nationality") nationality: String,
        @t("start_age") ageStart: Int?, @t("end_age") ageEnd: Int?,
        @t("start_weight") weightStart: Int?, @t("end_weight") weightEnd: Int?): r0_2<PagedResponse<Session>>

    @o_2("session")
    @k_2("Content-Type: application/gzip")
    suspend fun uploadSession(@a_2 compressedData: Map<String, String>): r0_2<Session>

    @n_2("session/{id}")
    suspend fun updateSession(@s_2("id") sessionId: String,@a_2 session: SessionUpdateRequest): r0_2<BaseResponse>

    @f_2("woo_gps/map")
    suspend fun getGpsMap(@t("session_id") sessionId: String): r0_2<CompressedItemsResponse>

    @f_2("session/likes/{id}")
    suspend fun getSessionLikes(@s_2("id") sessionId: String?, @t("offset") offset: Int, @t("pageSize") pageSize: Int): r0_2<PagedResponse<UserDetails>>

    @f_2("woo_gps/graphs")
    suspend fun getGpsGraphs(@t("session_id") sessionId: String?, @t("units") metric: String?): r0_2<PagedResponse<Graph>>

    @f_2("comment/{sessionId}")
    fun getSessionComments(@s_2("sessionId") sessionId: String, @t("offset") offset: Int, @t("pageSize") pageSize: Int): g_2<PagedResponse<Comment>>

    @b_2("comment/{commentId}")
    suspend fun deleteComment(@s_2("commentId") commentId: String?): r0_2<BaseResponse>
}
