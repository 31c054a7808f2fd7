/*
 * Reports a piece of content; both the content type and its id are path segments. For example,
 * type "comment" and id "42" give comment/42/report.
 */
package app.api

import retrofit2.Response
import app.data.model.BaseResponse
import app.livesession.ReportRequest
import retrofit2.http.Body
import retrofit2.http.Path
import retrofit2.http.POST

interface ReportApi {
    @POST("{type}/{id}/report")
    suspend fun reportContent(
        @Path("type") type: String,
        @Path("id") id: String,
        @Body reportData: ReportRequest
    ): Response<BaseResponse>
}
