/*
 * Links one jump's Air data and TrackingPoint to a live session id and the jump's Long timestamp,
 * and all four fields are required.
 */
package app.livesession

import app.annotation.NameAlias
import app.model2.Air
import app.model2.TrackingPoint

data class SyncLiveJumpRequest(
    @NameAlias("live_session_id")
    private val liveSessionId: Long,
    @NameAlias("jump_timestamp")
    private val jumpTimestamp: Long,
    @NameAlias("location_data")
    private val trackingPoint: TrackingPoint,
    @NameAlias("jump_data")
    private val jump: Air
)
