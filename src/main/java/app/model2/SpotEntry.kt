package app.model2

/** How many sessions a spot had with jumps of a height, for one wind direction. */
data class SpotEntry(@JvmField val height: Int, @JvmField val sessions: Int)
