package app.model

// The GPS track under the names the drafts submitter gives its values.

/** A GPS track with its top and average speed and its distance. */
fun Gps(topSpeed: Float, avgSpeed: Float, distance: Float, points: List<Point2>): Gps =
    Gps(distance, avgSpeed, topSpeed, points as List<Any?>)
