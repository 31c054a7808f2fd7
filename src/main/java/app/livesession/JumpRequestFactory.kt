package app.livesession

import android.location.Location
import android.os.Build
import app.model2.TrackingPoint

/** Builds the live location request and the tracking point of a device location. */
object JumpRequestFactory {
    /** The location [location] of the live session [liveSessionId] at [timestamp], with the phone's [battery] level. */
    @JvmStatic
    fun createLocationRequest(liveSessionId: Long, timestamp: Long, battery: Int?, location: Location): SyncLiveLocationRequest =
        SyncLiveLocationRequest(liveSessionId, timestamp, battery, toTrackingPoint(location))

    /** [location] as a tracking point (no stored id yet). */
    @JvmStatic
    fun toTrackingPoint(location: Location): TrackingPoint = TrackingPoint(
        0L, location.time, location.latitude, location.longitude, location.altitude, location.speed, location.bearing,
        location.accuracy, if (Build.VERSION.SDK_INT >= 26) location.verticalAccuracyMeters else null
    )
}
