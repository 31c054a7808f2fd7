/*
 * Deletes a session through the repository and publishes the outcome on messageEvents, true on
 * success and false on failure. An error message is shown only on failure.
 */
package app.review

import com.zalbevio.woo.R
import com.zalbevio.woo.feature.sessiondetail.SessionDetailViewModel
import app.model2.Session

internal suspend fun SessionDetailViewModel.deleteSessionCoroutine(session: Session) {
    val result = sessionRepository.deleteSession(session)
    when {
        result.isSuccess() -> {
            messageEvents.value = true
        }

        else -> {
            messageEvents.value = false
            showMessage(result.message(R.string.session_error_deleting))
        }
    }
}
