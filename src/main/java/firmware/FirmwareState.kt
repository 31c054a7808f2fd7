package firmware

import app.model2.TextResource

/** The sensor's firmware as the My WOO screen judges it: it gates downloading sessions and offers updates. */
sealed class FirmwareState

/** Still being checked. */
object FirmwareStateDetermining : FirmwareState()

/** The phone is offline, so the backend can't be asked. */
object FirmwareStateOffline : FirmwareState()

/** The sensor's versions aren't known (it isn't connected). */
object FirmwareStateMissingData : FirmwareState()

/** The check of an updated sensor's new firmware failed. */
object FirmwareStateUnverified : FirmwareState()

object FirmwareStateUpToDate : FirmwareState()

/** A newer firmware may be installed. */
class FirmwareStateUpdateAvailable(val description: TextResource) : FirmwareState()

/** A newer firmware must be installed before sessions can be downloaded. */
class FirmwareStateUpdateRequired(val description: TextResource, val isMandatory: Boolean) : FirmwareState()
