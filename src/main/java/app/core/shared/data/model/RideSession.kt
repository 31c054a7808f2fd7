package app.core.shared.data.model

import android.location.Location
import app.model2.TrackingPoint

/** The pro ride so far: when it started and the GPS track the location service stored, as its segments. */
class RideSession(val startTime: Long?, points: List<TrackingPoint>) {

    /** A stretch between two consecutive tracking points. */
    class Segment(val from: TrackingPoint, val to: TrackingPoint) {
        val distance: Float
            get() {
                val result = FloatArray(1)
                Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, result)
                return result[0]
            }
    }

    val segments: List<Segment> = points.zipWithNext { from, to -> Segment(from, to) }

    private val points = points

    /** The distance ridden in metres, or null without a segment. */
    fun calculateDistance(): Float? = if (segments.isEmpty()) null else segments.sumOf { it.distance.toDouble() }.toFloat()

    /** The highest speed a tracking point recorded (m/s), or null without one. */
    fun calculateMaxSpeed(): Float? = points.mapNotNull { it.speed }.maxOrNull()
}
