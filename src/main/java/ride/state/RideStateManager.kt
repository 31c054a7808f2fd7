package ride.state

import android.location.Location
import app.core.DeviceSignalRepository
import app.holder.Scheduler
import app.repository.LiveJumpRepository

/** The ride service's location sync, through [LocationSyncer]: sends the phone's position for the live beacon. */
class RideStateManager(
    database: DeviceSignalRepository,
    remote: DeviceSignalRepository,
    locationApi: LiveJumpRepository,
    appHolder: Scheduler
) {
    private val syncer = LocationSyncer(database, remote, locationApi, appHolder)

    suspend fun syncLocation(location: Location): Any = syncer.syncLocation(location)
}
