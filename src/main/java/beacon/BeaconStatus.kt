package beacon

import app.beacon.BeaconCreator
import app.beacon.BeaconStartError
import app.beacon.BeaconStartResult
import com.zalbevio.woo.data.model.GameType

/** The beacon as a ride starts: none stored (inactive), its live session started (active), or a failure. */
sealed class BeaconStatus {
    object Inactive : BeaconStatus()
    /** The live session started. */
    object Active : BeaconStatus()
}

class BeaconFailure(val error: String) : BeaconStatus()

/** Starts the stored beacon's live session for a ride of [type] and tells how it went. */
suspend fun BeaconCreator.check(type: GameType): BeaconStatus =
    when (val result = createBeacon(type)) {
        BeaconStartResult.NoBeacon -> BeaconStatus.Inactive
        is BeaconStartError -> BeaconFailure(result.message)
        else -> BeaconStatus.Active
    }
