package com.zalbevio.woo.data.repository

import android.location.Location
import app.repository.LiveJumpRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ride.RideTrack
import timber.log.Timber

/** The app's preferences, under the name the pro ride gives them. */
typealias PreferenceRepository = app.repository.PreferenceRepository

/** The pro ride's GPS track: each position the location service hears is stored as a tracking point. */
class TrackingPointRepository(private val track: RideTrack) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun save(location: Location) {
        scope.launch { track.insertLocation(location) }
    }
}

/** Sends the pro ride's positions, with the phone's battery level, to its live session (`/v2/location/sync`). */
class LiveLocationRepository(private val api: LiveJumpRepository) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun insertTrackingPoint(rideId: Long, batteryPercentage: Int?, location: Location) {
        scope.launch {
            val result = api.sendLocation(rideId, System.currentTimeMillis(), batteryPercentage, location)
            Timber.d("Live location sync: $result")
        }
    }
}
