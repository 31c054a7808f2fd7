package app.api

import at.r0_2
import app.data.model.BaseResponse
import app.data.model.PagedResponse
import app.model2.Notification2
import ct.f_2
import ct.n_2

interface NotificationApi {
    @f_2("notifications")
    suspend fun getNotifications(): r0_2<PagedResponse<Notification2>>

    @n_2("notifications/readall")
    suspend fun markAllNotificationsRead(): r0_2<BaseResponse>
}
