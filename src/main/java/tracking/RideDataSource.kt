package tracking

import android.location.Location
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ride.RideStats

/** Where the ride screen reads the ride's live figures; the ride service feeds them from its location updates. */
class RideDataSource {
    val stats = RideStatsSource
}

/** The live figures of the ride in progress, summed from the positions the ride service hears. */
object RideStatsSource {
    private val state = MutableStateFlow(RideStats(false, null, null, null))
    /** The last position the ride heard, null before the first; the ride screen centres its map on it. */
    val position = MutableStateFlow<Location?>(null)
    private var start = 0L

    fun observe(): StateFlow<RideStats> = state

    /** Starts a new ride's figures. */
    @Synchronized
    fun reset() {
        position.value = null
        start = 0L
        state.value = RideStats(false, null, null, null)
    }

    /** Adds one position of the ride: its distance from the one before, its speed and the time since the first. */
    @Synchronized
    fun record(location: Location) {
        val previous = position.value
        val current = state.value
        if (previous == null) start = location.time
        val distance = (current.distanceText ?: 0F) + (previous?.distanceTo(location) ?: 0F)
        val speed = maxOf(current.speedText ?: 0F, if (location.hasSpeed()) location.speed else 0F)
        position.value = location
        state.value = RideStats(true, speed, distance, (location.time - start) / 1000)
    }
}
