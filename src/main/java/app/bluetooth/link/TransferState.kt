package app.bluetooth.link

/**
 * The memory dump as the dump screen shows it (app.dumpmemory.DumpMemoryObserver): being looked up, none on the
 * phone, being read from the sensor with its percentage, or read into the dump file.
 */
sealed class TransferState

object Preparing : TransferState()

object Idle : TransferState()

class Progress(@JvmField val percent: Float) : TransferState()

object Finished : TransferState()

/** The download manager's dump status as the screen's state; the progress is already a percentage. */
val SensorFileResult.transferState: TransferState
    get() = when (this) {
        SensorFileResult.Initial -> Preparing
        SensorFileResult.NotDownloaded -> Idle
        is SensorFileResult.InProgress -> Progress(progress)
        is SensorFileResult.Downloaded -> Finished
    }
