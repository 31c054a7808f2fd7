/*
 * Fetches a session by id and shows an error message only when the fetch fails.
 */
package app.review

import com.zalbevio.woo.feature.sessiondetail.SessionDetailViewModel
import com.zalbevio.woo.R

internal suspend fun SessionDetailViewModel.loadSessionCoroutine(sessionId: String) {
    val result = sessionRepository.fetchSession(sessionId)
    // The loading flag is cleared before the result is checked, so it goes off on both success and
    // failure.
    setLoading(false)
    if (!result.isSuccess()) {
        showMessage(result.message(R.string.session_error_retrieving))
    }
}
