package app.beacon

/** What starting a beacon's live session for a ride gave ([BeaconCreator.createBeacon]). */
sealed class BeaconStartResult {
    /** No beacon is stored, so there is nothing to start. */
    object NoBeacon : BeaconStartResult()
    object Success : BeaconStartResult()
}

/** The server refused or the call failed; [error] is the server's code or the failure's message. */
class BeaconStartError(val error: Any?) : BeaconStartResult() {
    val message: String get() = error.toString()
}

/** What starting the live session of the session hub gave ([LiveSessionCreator.createLiveSession]). */
sealed class LiveSessionResult {
    object Started : LiveSessionResult()
}

class LiveSessionError(val error: Any?) : LiveSessionResult() {
    val message: String get() = error.toString()
}

/** What stopping the beacon gave ([BeaconRefresher.refresh]). */
sealed class BeaconStopResult

sealed class BeaconStopOutcome : BeaconStopResult() {
    object NoBeacon : BeaconStopOutcome()
    object Stopped : BeaconStopOutcome()
}

class BeaconStopError(val error: Any?) : BeaconStopResult() {
    val message: String get() = error.toString()
}

/** What [BeaconExpiryChecker.checkAndClear] found. */
enum class BeaconExpiryStatus { NoBeacon, Active, Cleared }
