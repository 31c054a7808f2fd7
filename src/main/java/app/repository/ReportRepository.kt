package app.repository

import app.api.ReportApi
import app.livesession.ReportRequest
import app.model2.ApiResult
import app.network.parseError
import com.zalbevio.woo.data.model.ReportType

/** Reports sessions, comments and users to the backend, and blocks users. */
class ReportRepository(private val api: ReportApi) {

    /** Reports the [reportedId] content of [type] with [request]'s reason. */
    suspend fun report(type: ReportType, reportedId: String, request: ReportRequest): ApiResult =
        try {
            val response = api.reportContent(type.serializedName, reportedId, request)
            if (response.isSuccessful) ApiResult(response.body(), response.code())
            else ApiResult(status = response.code(), error = response.parseError(), message = response.message())
        } catch (e: Exception) {
            ApiResult(status = -1, message = e.message)
        }

    /** Reports or blocks the user [userId]. */
    suspend fun reportUser(type: ReportType, userId: String, request: ReportRequest): ApiResult = report(type, userId, request)
}

/** The report calls under the name the comments screen gives them. */
typealias ReportingRepository = ReportRepository
