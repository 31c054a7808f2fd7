package app.shared

import app.api.ReportApi
import app.livesession.ReportRequest
import io.runtime.mcumgr.McuMgrHeader

/** The payload length an mcumgr header gives, under the name FeedStateFlow's response role reads. */
internal val McuMgrHeader.length: Int
    get() = len

/** Sends the report under the name FeedStateFlow's report role calls. */
internal suspend fun ReportApi.sendReport(type: String, id: String, request: ReportRequest) =
    reportContent(type, id, request)
