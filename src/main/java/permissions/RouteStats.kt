package permissions

import app.model.Gps
import app.model.Point2
import kotlin.coroutines.Continuation

/** The track of [points] with its distance and speeds, or null when there are too few points. */
@Suppress("UNCHECKED_CAST")
fun RouteStatsCalculator(points: List<Point2>): Gps? =
    RouteStatsCalculator(points, null as Continuation<Any?>?).invokeSuspend(Unit) as Gps?
