package sensor

/** What ending a ride gave: no ride was going, or it is stopped. */
enum class StopResult { NotActive, Stopped }

/** The ride's discard, under the name the ride screen gives it. */
typealias SessionTracker = ride.state.RideStatusMonitor

/** The ride's end, under the name the ride screens give it. */
typealias SensorDownloader = ride.state.RideStateTracker

/** The finished ride and its track, under the name the completion screen gives them. */
typealias SensorSessionStore = ride.state.RideStateNotifier
