package ride

/** The ride's live figures from its GPS track: whether a ride is going, its top speed (m/s), distance (m) and time (s). */
data class RideStats(
    val activeRide: Boolean,
    val speedText: Float?,
    val distanceText: Float?,
    val timerText: Long?,
)
