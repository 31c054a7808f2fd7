/*
 * Reads the stored ride and, once it has an end time, queries Room directly for the tracking
 * points inside its start-to-end window. It maps those points to Point2 and runs
 * RouteStatsCalculator on them on the IO dispatcher. The result is a RideMode constant when there
 * is no ride, no end or no calculated value, and a Success holding the ride and that value
 * otherwise.
 */
package ride.state

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.cache.firstValue
import app.core.DeviceSignalRepository
import app.data.dao.LocalDaos
import app.data.dao.TrackingPointQuery
import app.holder.Scheduler
import app.model.Point2
import app.model.Gps
import app.model2.TrackingPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import permissions.RouteStatsCalculator

/**
 * Loads tracking points for the last finished ride.
 */
class TrackingPointLoader(
    private val database: DeviceSignalRepository,
    private val repository: Scheduler
) {

    /**
     * Loads tracking points for the last single ride
     */
    suspend fun loadTrackingPoints(): Any? = when (val ride = database.rideRequest().firstValue()) {
        // The branches mix RideMode constants with a Success object, so the return type is Any?
        // and callers must type-check the result.
        null -> RideMode.ACTIVE
        else -> when (val end = ride.end) {
            null -> RideMode.FINISHED
            else -> {
                // Points recorded between the ride's start and end, newest first
                val dao = repository.value as LocalDaos
                // Both bounds are inclusive, so with start 1000 and end 5000 the points stamped
                // 1000 and 5000 are both kept.
                val query = RoomSQLiteQuery.acquire(
                    "SELECT * FROM tracking_points WHERE timestamp >= ? AND timestamp <= ? ORDER BY timestamp DESC",
                    2
                )
                query.bindLong(1, ride.start)
                query.bindLong(2, end)
                // The query runs outside a transaction (false), with a new CancellationSignal that
                // nothing here ever cancels.
                val points = CoroutinesRoom.execute(
                    dao.database,
                    false,
                    CancellationSignal(),
                    TrackingPointQuery(dao, query, 1)
                )
                // Each row is copied field for field, and the newest-first order from the query is
                // kept.
                @Suppress("UNCHECKED_CAST")
                val data = (points as List<TrackingPoint>).map {
                    Point2(it.timestamp, it.latitude, it.longitude, it.altitude, it.speed, it.course, it.horizontalAccuracy, it.verticalAccuracy)
                }

                // A null from the calculator makes the whole function return NO_RESULT, and no
                // Success is built.
                val jumpTime = withContext(Dispatchers.IO, RouteStatsCalculator(data, null) as suspend CoroutineScope.() -> Gps?) ?: return RideMode.NO_RESULT
                Success(ride, jumpTime)
            }
        }
    }
}
