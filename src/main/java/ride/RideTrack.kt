package ride

import android.location.Location
import app.holder.Scheduler
import app.repository.InsertLocationLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The ride's GPS track: each position the ride service hears is stored as a tracking point. */
class RideTrack(private val routes: Scheduler) {

    @Suppress("UNCHECKED_CAST")
    suspend fun insertLocation(location: Location) {
        withContext(Dispatchers.IO, InsertLocationLambda(location, routes, null) as suspend CoroutineScope.() -> Any?)
    }
}
