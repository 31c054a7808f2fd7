package app.api

import at.r0_2
import app.data.model.PagedResponse
import app.model2.InAppMessage
import ct.f_2
import ct.t

interface MessageApi {
    @f_2("woo_messages/list_messages")
    suspend fun listMessages(
        @t("offset") offset: Int,
        @t("pageSize") pageSize: Int,
        @t("app_version") appVersion: Int,
        @t("is_android") isAndroid: Int
    ): r0_2<PagedResponse<InAppMessage>>

    @f_2("woo_messages/latest")
    suspend fun getLatestMessages(
        @t("app_version") appVersion: Int,
        @t("is_android") isAndroid: Int
    ): r0_2<PagedResponse<InAppMessage>>
}
