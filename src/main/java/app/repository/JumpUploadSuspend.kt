package app.repository

import android.location.Location
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the phone's position for the live beacon [beaconId] (`/v2/location/sync`), stamped with [syncTime] and
 * the phone's [battery] level, as the ride service's location sync runs it on the IO dispatcher. Its result is
 * the repository's: CallSuccess when sent, CallError with the server's error, FailureResult when the call failed.
 */
class JumpUploadSuspend(
    private val api: LiveJumpRepository,
    private val beaconId: Long,
    private val syncTime: Long,
    private val battery: Int?,
    private val location: Location,
) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any = api.sendLocation(beaconId, syncTime, battery, location)
}
