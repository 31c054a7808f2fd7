/*
 * Fetches one session through the repository and publishes it on the view model's events. The
 * loading flag is cleared whether or not the fetch succeeds.
 */
package app.session.state

import app.data.model.PagedResponse
import app.model2.Session
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.savesession.SaveSessionsViewModel

/**
 * Loads a session and assigns its first item to [events], or shows an error.
 */
suspend fun SaveSessionsViewModel.loadSession(sessionId: String) {
    val sessionResource = sessionRepository.fetchSession(sessionId)
    setLoading(false)
    if (sessionResource.isSuccess()) {
        // Null data or an empty item list sets events to null.
        events.value = (sessionResource.data as PagedResponse<Session>?)?.items?.firstOrNull()
    } else {
        showError(sessionResource.errorMessage(R.string.edit_session_error_retrieving))
    }
}
