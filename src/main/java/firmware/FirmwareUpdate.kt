package firmware

/** How a firmware update ended, as the My WOO screen tells the rider. */
sealed class FirmwareUpdate

/** The update ran: the firmware changed, the sensor didn't come back in time, or the version stayed the same. */
sealed class FirmwareUpdateCompleted : FirmwareUpdate() {
    object Updated : FirmwareUpdateCompleted()
    object Unsure : FirmwareUpdateCompleted()
    object Unchanged : FirmwareUpdateCompleted()
}

class FirmwareUpdateError(val message: String) : FirmwareUpdate()

/** The battery is under 20 %. */
object FirmwareUpdateInsufficientBattery : FirmwareUpdate()

/** The sensor is recording. */
object FirmwareUpdateWooRecording : FirmwareUpdate()
