package app.dfu

import app.dfu2.DfuEventSink
import app.dfu2.DfuListener
import app.dfu2.DfuStage
import io.runtime.mcumgr.dfu.FirmwareUpgradeCallback
import io.runtime.mcumgr.dfu.FirmwareUpgradeController
import io.runtime.mcumgr.dfu.mcuboot.FirmwareUpgradeManager
import io.runtime.mcumgr.exception.McuMgrException
import kotlin.coroutines.Continuation

/** What a firmware update task ends with: a [Phase], or an [ErrorState]. */
typealias OperationResult = UiState

/** An update task that failed, with its message. */
typealias TaskFailure = ErrorState

/** Progress of an update task: [progressIndex] of [stageCount] steps, the step's own and the overall percentage. */
fun ProgressEvent(stageCount: Int, progressIndex: Int, progressPercentage: Int, stageProgressPercentage: Number): ProgressEvent =
    ProgressEvent(progressIndex, stageCount, stageProgressPercentage.toInt(), progressPercentage)

/**
 * Hands the mcumgr library's upgrade callbacks to a [DfuListener] (the app's [UpgradeListener]) under the names it
 * uses: start, stage changes, upload progress, completion, failure and cancellation.
 */
class UpgradeProgressListener(private val listener: DfuListener) :
    FirmwareUpgradeCallback<FirmwareUpgradeManager.State>, DfuEventSink {

    constructor(callback: (ProgressEvent) -> Unit, uploader: McuFirmwareUpload, continuation: Continuation<ErrorState?>) :
        this(UpgradeListener(callback, uploader, continuation))

    override fun onUpgradeStarted(controller: FirmwareUpgradeController) = listener.onResult(this)

    override fun onStateChanged(prevState: FirmwareUpgradeManager.State?, newState: FirmwareUpgradeManager.State?) =
        listener.onStateChanged(stage(prevState), stage(newState))

    override fun onUpgradeCompleted() = listener.onSuccess()

    override fun onUpgradeFailed(state: FirmwareUpgradeManager.State?, error: McuMgrException?) =
        listener.onError(stage(state), error ?: McuMgrException("Unknown error"))

    override fun onUpgradeCanceled(state: FirmwareUpgradeManager.State?) = listener.onStateStarted(stage(state))

    override fun onUploadProgressChanged(bytesSent: Int, imageSize: Int, timestamp: Long) =
        listener.onUploadProgress(bytesSent, imageSize, timestamp)

    private fun stage(state: FirmwareUpgradeManager.State?): DfuStage = DfuStage.valueOf((state ?: FirmwareUpgradeManager.State.NONE).name)
}
