/*
 * Reads the notification list in one unpaged call, and marks all notifications read with a PATCH
 * that has no body.
 */
package app.api

import retrofit2.Response
import app.data.model.BaseResponse
import app.data.model.PagedResponse
import app.model2.Notification2
import retrofit2.http.GET
import retrofit2.http.PATCH

interface NotificationApi {
    @GET("notifications")
    suspend fun getNotifications(): Response<PagedResponse<Notification2>>

    @PATCH("notifications/readall")
    suspend fun markAllNotificationsRead(): Response<BaseResponse>
}
