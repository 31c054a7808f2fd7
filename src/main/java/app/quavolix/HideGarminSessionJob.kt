package app.quavolix

import app.model.GarminActivity
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.savesession.list.ListSessionsViewModel

/**
 * Removes the session from the search list at once, then calls fetchAfterDelay with its id; on
 * failure it posts an error and restores the earlier list.
 */
suspend fun ListSessionsViewModel.hideGarminSessionJob(session: GarminActivity) {
    val copy =
        searchState.value ?: emptyList()

    // minus drops only the first equal entry.
    var filtered =
        copy.toMutableList().minus(session)

    searchState.value = filtered

    val result =
        garminRepository.fetchAfterDelay(session.id)

    if (!result.isSuccess()) {
        postMessage(result.errorText(R.string.drafts_error_hiding_garmin_session))

        searchState.value = copy
    }
}
