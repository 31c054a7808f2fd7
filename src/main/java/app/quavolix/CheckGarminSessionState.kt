/*
 * Fetches the Garmin status for the drafts list and reacts to it. A null status dismisses the
 * loading sheet. Any non-null status hides the dialog, and true also enables Garmin, sets the
 * status and launches a refresh.
 */
package app.quavolix

import app.bottomsheet.FilterBottomSheet
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun SaveSessionListFragment.checkGarminSessionState(loading: Boolean?) {
    val active = viewModel.fetchGarminStatus()

    // Returns early when the caller's expected value matches, for example loading true with status
    // true; a null loading never skips.
    if (loading != null && loading == active) return

    when (active) {
        null -> loadingDialog?.let { (it.dialog as FilterBottomSheet).dismiss() }
        else -> {
            loadingDialog?.isVisible = false

            if (active) {
                viewModel.garminRepository.setGarminEnabled(true)

                viewModel.garminStatus.setValue(true)

                viewModel.launchGarminRefresh()
            }
        }
    }
}

/** The drafts list's check of the Garmin connection once its sheet shows, as a job to launch. */
class CheckGarminSessionState(
    private val fragment: SaveSessionListFragment,
    private val loading: Boolean?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.checkGarminSessionState(loading)
}
