package app.update

import app.dfu.OperationResult
import app.dfu.ProgressEvent

/** A firmware update task of one kind of sensor: it reports its progress and ends with a phase or an error. */
abstract class FirmwareUpdater {
    abstract suspend fun execute(callback: (step: ProgressEvent) -> Unit): OperationResult
}
