/*
 * Reports a jump of a session through featureFlags.report, naming it by its index in the session's
 * air list. On success it sets chartState to true and shows a blocking message with a single OK
 * action; on failure it sets chartState to false and posts an error message. JumpReporter wraps
 * this as a suspend function of a CoroutineScope that it ignores.
 */
package app.jumps2

import com.zalbevio.woo.R
import com.zalbevio.woo.data.model.ReportComment
import com.zalbevio.woo.data.model.ReportType
import com.zalbevio.woo.feature.sessiondetail.jumps.JumpsViewModel
import app.model2.AirListItem
import app.model2.BlockingMessage
import app.model2.TextResource
import app.sheet.BaseSheetItem
import app.livesession.ReportRequest

private suspend fun JumpsViewModel.reportJump(
    id: String,
    jump: AirListItem
) {
    // The jump index comes from indexOf, so a jump whose air is not in the list is sent as -1, and
    // the !! calls throw if the detail or its airs are null.
    val report = featureFlags.report(
        ReportType.SESSION,
        id,
        ReportRequest(
            ReportComment.JUMP,
            sessionDetail.value!!.airs!!.indexOf(jump.air)
        )
    )
    if (report.isSuccessful) {
        chartState.value = true
        // The OK action's callback is empty, so pressing it only dismisses the message.
        toasts.postMessage(
            BlockingMessage(
                title = TextResource(R.string.general_report_success_title),
                message = TextResource(R.string.general_report_success_description),
                onPositive = BaseSheetItem(
                    R.string.general_ok,
                    { }
                )
            )
        )
    } else {
        chartState.value = false
        // The fallback string is passed to toMessage for use when the result carries no message of
        // its own.
        postMessage(report.toMessage(R.string.jumps_error_reporting))
    }
}

/** Reports the jump of the session, in the view model's scope. */
class JumpReporter(
    private val model: JumpsViewModel,
    private val sessionId: String,
    private val jump: AirListItem,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = model.reportJump(sessionId, jump)
}
