package app.fetch

import app.api2.CallHolder
import results.ServiceEmpty
import results.ServiceFailure
import results.ServiceSuccess
import util.toException

class PageFetcher(
    val service: CallHolder,
) {
    suspend fun fetchPage(page: String?): SyncPreferencesBlock {
        val result = service.fetchStatus(page)
        return when (result) {
            is ServiceSuccess -> PageLoaded(result.value())
            is ServiceFailure -> PageLoaded(toException(result.error))
            is ServiceEmpty -> LeaderboardFilterListener
        }
    }
}
