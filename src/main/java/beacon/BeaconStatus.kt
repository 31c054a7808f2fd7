package beacon

import app.beacon.BeaconCreator
import app.beacon.BeaconStartError
import app.beacon.BeaconStartResult
import com.zalbevio.woo.data.model.GameType

/** The beacon as a ride starts: none stored (inactive), its live session started (active), or a failure. */
sealed class BeaconStatus {
    object Inactive : BeaconStatus()
    /** The live session started. */
    object Active : BeaconStatus() {
        /** What the ride screen shows of it: nothing beyond the start. */
        val token: String = ""
    }

    /** The beacon was stopped. */
    object Stopped : BeaconStatus()
}

class BeaconFailure(val error: String) : BeaconStatus()

/** Starts the stored beacon's live session for a ride of [type] and tells how it went. */
suspend fun BeaconCreator.check(type: GameType): BeaconStatus =
    when (val result = createBeacon(type)) {
        BeaconStartResult.NoBeacon -> BeaconStatus.Inactive
        is BeaconStartError -> BeaconFailure(result.message)
        else -> BeaconStatus.Active
    }

/** Ends the stored beacon's live session as a ride finishes: stopped, none stored (inactive), or a failure. */
suspend fun BeaconCreator.stop(): BeaconStatus =
    when (val result = app.beacon.BeaconRefresher(service, tokenSource, sender).refresh()) {
        app.beacon.BeaconStopOutcome.NoBeacon -> BeaconStatus.Inactive
        is app.beacon.BeaconStopError -> BeaconFailure(result.message)
        else -> BeaconStatus.Stopped
    }
