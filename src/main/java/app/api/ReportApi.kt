package app.api

import at.r0_2
import app.data.model.BaseResponse
import app.livesession.ReportRequest
import ct.a_2
import ct.s_2
import ct.o_2

interface ReportApi {
    @o_2("{type}/{id}/report")
    suspend fun reportContent(
        @s_2("type") type: String,
        @s_2("id") id: String,
        @a_2 reportData: ReportRequest
    ): r0_2<BaseResponse>
}
