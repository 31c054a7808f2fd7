package app.ride

import kotlinx.coroutines.flow.Flow
import ride.RideStats
import tracking.RideStatsSource

/** The ride's live figures, as the ride screen reads them from the ride repository. */
val RideRepositoryHolder.stats: Flow<RideStats>
    get() = RideStatsSource.observe()
