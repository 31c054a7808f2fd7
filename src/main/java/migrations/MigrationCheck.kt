/*
 * Decides a migration's success: a loaded profile or no stored selection passes at once; otherwise
 * the outcome of a cache refresh decides.
 */
package migrations

import app.fetch.CacheRefresher
import app.fetch.FetchAfterDelayContinuation
import app.fetch.FetchAllContinuation
import fetch.FetchFailure
import app.fetch.ScanSource
import store.LocalStore
import app.auth.user.UserProfileSource

class MigrationCheck(
    val store: LocalStore,
    val source: UserProfileSource,
    val executor: CacheRefresher
) {

    val state = MigrationStep.M01_EnsureUserAuthenticated

    suspend fun shouldRun(): Boolean {
        val profile = source.loadProfile()
        if (profile != null) return true

        val selection = store.loadSelection()
        if (selection == null) return true

        // Reached only with no profile and a stored selection; only the delayed-continuation
        // outcome passes, while full fetch, scan or failure do not.
        return when (executor.refresh()) {
            FetchAllContinuation, ScanSource, is FetchFailure -> false
            FetchAfterDelayContinuation -> true
        }
    }
}
