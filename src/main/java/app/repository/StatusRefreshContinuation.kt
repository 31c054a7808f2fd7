package app.repository

// Calls getKiteAnalyticsSpots on the owner's api.
class StatusRefreshContinuation(
    // The instance whose api is called.
    private val owner: SpotsAnalyticsService,
) {

    // Returns the api's result unchanged.
    suspend fun fetch() = owner.api.getKiteAnalyticsSpots()

}
