package app.livesession

import android.location.Location
import app.model2.Air

/** Builds the request that sends a jump of a live session. */
object LiveJumpRequestFactory {
    /** [jump] of the live session [liveSessionId], made at [jumpTimestamp] where the phone was at [location]. */
    @JvmStatic
    fun createLiveJumpRequest(liveSessionId: Long, jumpTimestamp: Long, location: Location?, jump: Air): SyncLiveJumpRequest =
        SyncLiveJumpRequest(liveSessionId, jumpTimestamp, JumpRequestFactory.toTrackingPoint(requireNotNull(location) { "No location for the live jump" }), jump)
}
