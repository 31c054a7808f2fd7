/*
 * Request body for syncing a live session's location; only the session id is non-null.
 */
package app.livesession

import app.annotation.NameAlias
import app.model2.TrackingPoint

data class SyncLiveLocationRequest(
    @NameAlias("live_session_id")
    val liveSessionId: Long,
    @NameAlias("timestamp")
    val timestamp: Long?,
    @NameAlias("battery")
    val battery: Int?,
    @NameAlias("location_data")
    val trackingPoint: TrackingPoint?,
)
