package ride

import app.core.DeviceSignalRepository
import app.model.Ride
import kotlinx.coroutines.flow.Flow
import ride.state.RideEvent
import ride.state.RideSessionUploader

/** The ride in progress as the ride starter stored it, and its end. */
class CurrentRide(private val signals: DeviceSignalRepository) {

    /** The ride in progress, or null. */
    @JvmField
    val G: Flow<Ride?> = signals.rideRequest()

    /** Ends the ride in progress; [RideEvent.START] when none was going. */
    suspend fun endRide(): RideEvent = RideSessionUploader(signals, signals).uploadRideSession()
}
