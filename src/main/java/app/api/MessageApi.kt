/*
 * Lists in-app messages page by page or fetches the latest ones. Both calls send the app version
 * and an integer is_android flag with each request.
 */
package app.api

import retrofit2.Response
import app.data.model.PagedResponse
import app.model2.InAppMessage
import retrofit2.http.GET
import retrofit2.http.Query

interface MessageApi {
    /**
     * Paging uses offset and pageSize, as the other list endpoints do.
     */
    @GET("woo_messages/list_messages")
    suspend fun listMessages(
        @Query("offset") offset: Int,
        @Query("pageSize") pageSize: Int,
        @Query("app_version") appVersion: Int,
        @Query("is_android") isAndroid: Int
    ): Response<PagedResponse<InAppMessage>>

    @GET("woo_messages/latest")
    suspend fun getLatestMessages(
        @Query("app_version") appVersion: Int,
        @Query("is_android") isAndroid: Int
    ): Response<PagedResponse<InAppMessage>>
}
