package app.repository

import android.location.Location
import kotlinx.coroutines.CoroutineScope

/**
 * Sends [location] of the live session [beaconId] at [syncTime], with the phone's [battery] level, through
 * [repository]: the coroutine body the ride's location sync runs on the IO dispatcher.
 */
fun JumpUploadSuspend(
    repository: LiveJumpRepository,
    beaconId: Long,
    syncTime: Long,
    battery: Int?,
    location: Location
): suspend CoroutineScope.() -> Any = { repository.sendLocation(beaconId, syncTime, battery, location) }
