package app.api

import at.r0_2
import app.data.model.BaseResponse
import app.data.model.GarminConnectionStatus
import app.data.model.GarminSessionResponse
import app.data.model.GpsPointsResponse
import app.data.model.PagedResponse
import app.data.model.UrlResponse
import ct.b_2
import ct.f_2
import ct.s_2
import ct.o_2
import ct.t

interface GarminApi {
    @b_2("garmin_user/sessions/{id}")
    suspend fun deleteGarminSession(@s_2("id") id: Long): r0_2<BaseResponse>

    @f_2("garmin_user/gps_session")
    suspend fun getGpsSession( @t("garmin_id") id: Long): r0_2<GpsPointsResponse>

    @f_2("garmin_user/sessions")
    suspend fun getQuavoLix(): r0_2<PagedResponse<GarminSessionResponse>>

    @o_2("garmin_user/oauth")
    suspend fun connectGarmin(): r0_2<UrlResponse>

    @f_2("garmin_user/connected")
    suspend fun getGarminConnection(): r0_2<GarminConnectionStatus>
}
