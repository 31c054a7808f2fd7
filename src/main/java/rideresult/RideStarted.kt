package rideresult

/** The ride was started. */
object RideStarted
