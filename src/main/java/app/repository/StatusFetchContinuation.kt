package app.repository

// Calls getSpots on the owner's api.
class StatusFetchContinuation(
    // The instance whose api is called.
    private val owner: SpotsAnalyticsService,
) {

    // Returns the api's result unchanged.
    suspend fun fetch(): Any {
        return owner.api.getSpots()
    }
}
