/*
 * Covers sessions and their social layer: fetching, listing, combining, uploading, updating and
 * deleting sessions, deleting single jumps or their distances, likes, comments and replies, and
 * GPS map and graph data. Most calls suspend and return Response. likeSession, unlikeSession and
 * getSessionComments return a Call instead, which sends nothing until the caller executes or
 * enqueues it.
 */
package app.api

import retrofit2.Response
import retrofit2.Call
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
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.PATCH
import retrofit2.http.Query

interface SessionApi {
    /**
     * The single session arrives wrapped in a PagedResponse, so callers take it out of the page.
     */
    @GET("session/{id}")
    suspend fun getSession(@Path("id") sessionId: String): Response<PagedResponse<Session>>

    /**
     * A null time or duration is left out of the query; game_type is always sent.
     */
    @GET("session/combine")
    suspend fun combineSessions(
        @Query("time") time: Long?,
        @Query("duration") duration: Long?,
        @Query("game_type") gameType: String
    ): Response<Session>

    @DELETE("session/{id}")
    suspend fun deleteSession(@Path("id") id: String): Response<BaseResponse>

    /**
     * likeSession and unlikeSession use the same like/{sessionId} path and differ only in POST
     * versus DELETE. likeComment and unlikeComment pair up the same way under
     * like/{commentId}/comment.
     */
    @POST("like/{sessionId}")
    fun likeSession(@Path("sessionId") sessionId: String?): Call<EntityIdResponse>

    @POST("comment/{commentId}/reply")
    suspend fun replyToComment(@Path("commentId") commentId: String?, @Body comment: AddCommentRequest): Response<EntityIdResponse>

    /**
     * jumpIndex fills a path segment, so deleteJump("s1", 3) calls session/s1/airs/3.
     * deleteJumpDistance appends jump_distance to that same path, targeting a sub-resource of the
     * jump.
     */
    @DELETE("session/{sessionId}/airs/{jumpIndex}")
    suspend fun deleteJump(@Path("sessionId") sessionId: String?, @Path("jumpIndex") jumpIndex: Int): Response<BaseResponse?>

    @DELETE("like/{commentId}/comment")
    suspend fun unlikeComment(@Path("commentId") commentId: String?): Response<EntityIdResponse>

    @DELETE("session/{sessionId}/airs/{jumpIndex}/jump_distance")
    suspend fun deleteJumpDistance(@Path("sessionId") sessionId: String?,@Path("jumpIndex") jumpIndex: Int): Response<BaseResponse?>

    /**
     * The declared Content-Type overrides the converter's type, so the converted map body is
     * labelled application/gzip. uploadSession uses the same pattern.
     */
    @PATCH("session/{id}/combine")
    @Headers("Content-Type: application/gzip")
    suspend fun uploadCombinedSession(@Path("id") sessionId: String,@Body compressedData: Map<String, String>): Response<BaseResponse>

    @POST("comment/{sessionId}")
    suspend fun commentOnSession(@Path("sessionId") sessionId: String,@Body comment: AddCommentRequest): Response<EntityIdResponse>

    @DELETE("like/{sessionId}")
    fun unlikeSession(@Path("sessionId") sessionId: String): Call<EntityIdResponse>

    @GET("comment/{commentId}/replies")
    suspend fun getCommentReplies(@Path("commentId") commentId: String, @Query("offset") offset: Int, @Query("pageSize") pageSize: Int): Response<PagedResponse<Comment>>

    @POST("like/{commentId}/comment")
    suspend fun likeComment(@Path("commentId") commentId: String?): Response<EntityIdResponse>

    /**
     * Of the string arguments, only filter and game_type are required. Each nullable filter, and
     * each age or weight bound, is omitted from the query when null.
     */
    @GET("session")
    suspend fun getSessions(@Query("offset") offset: Int, @Query("pageSize") pageSize: Int, @Query("filter") filter: String,
        @Query("game_type") gameType: String, @Query("quiverType") quiverType: String?, @Query("gender") gender: String?,
        @Query("continent") continent: String?, @Query("countrycode") countryCode: String?, @Query("spot") spot: String?,
        @Query("hashtag") hashtag: String?, @Query("board_type") boardType: String?, @Query("nationality") nationality: String?,
        @Query("start_age") ageStart: Int?, @Query("end_age") ageEnd: Int?,
        @Query("start_weight") weightStart: Int?, @Query("end_weight") weightEnd: Int?): Response<PagedResponse<Session>>

    @POST("session")
    @Headers("Content-Type: application/gzip")
    suspend fun uploadSession(@Body compressedData: Map<String, String>): Response<Session>

    @PATCH("session/{id}")
    suspend fun updateSession(@Path("id") sessionId: String,@Body session: SessionUpdateRequest): Response<BaseResponse>

    /**
     * The GPS map comes back as a compressed-items response rather than as a page of typed values.
     */
    @GET("woo_gps/map")
    suspend fun getGpsMap(@Query("session_id") sessionId: String): Response<CompressedItemsResponse>

    @GET("session/likes/{id}")
    suspend fun getSessionLikes(@Path("id") sessionId: String?, @Query("offset") offset: Int, @Query("pageSize") pageSize: Int): Response<PagedResponse<UserDetails>>

    /**
     * Returns a page of Graph values; units is sent only when metric is non-null.
     */
    @GET("woo_gps/graphs")
    suspend fun getGpsGraphs(@Query("session_id") sessionId: String?, @Query("units") metric: String?): Response<PagedResponse<Graph>>

    /**
     * Returns a Call, like the session like endpoints, so paging through comments runs through
     * execute or enqueue rather than a coroutine.
     */
    @GET("comment/{sessionId}")
    fun getSessionComments(@Path("sessionId") sessionId: String, @Query("offset") offset: Int, @Query("pageSize") pageSize: Int): Call<PagedResponse<Comment>>

    @DELETE("comment/{commentId}")
    suspend fun deleteComment(@Path("commentId") commentId: String?): Response<BaseResponse>
}
