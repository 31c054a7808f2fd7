/*
 * Fetches one status page and maps the outcome: a refusal wraps its value in PageLoaded, a failure
 * wraps the converted exception in PageLoaded, and acceptance yields LeaderboardFilterListener.
 */
package app.fetch

import app.api2.CallHolder
import results.ServiceAccepted
import results.ServiceFailure
import results.ServiceRefused
import util.toException

class PageFetcher(
    val service: CallHolder,
) {
    suspend fun fetchPage(page: String?): SyncPreferencesBlock {
        val result = service.fetchStatus(page)
        return when (result) {
            is ServiceRefused -> PageLoaded(result.value())
            is ServiceFailure -> PageLoaded(toException(result.error))
            is ServiceAccepted -> LeaderboardFilterListener
        }
    }
}
