/*
 * Files a report against a session with the caller's reason and publishes the outcome on
 * shareEvents, true on success and false otherwise.
 */
package app.review

import com.zalbevio.woo.R
import com.zalbevio.woo.data.model.ReportComment
import com.zalbevio.woo.data.model.ReportType
import com.zalbevio.woo.feature.sessiondetail.SessionDetailViewModel
import app.livesession.ReportRequest

internal suspend fun SessionDetailViewModel.reportSessionCoroutine(reportReason: String) {
    // The report type and comment are fixed, so reportReason is the only value that changes
    // between calls.
    val result = eventTracker.reportSession(
        ReportType.SESSION, reportReason, ReportRequest(ReportComment.INAPPROPRIATE, null)
    )
    when {
        result.isSuccess() -> {
            shareEvents.value = true
            // Unlike deletion, a message is shown on both outcomes, each with its own fallback
            // string.
            showMessage(result.message(R.string.session_reported))
        }

        else -> {
            shareEvents.value = false
            showMessage(result.message(R.string.session_error_reporting))
        }
    }
}
