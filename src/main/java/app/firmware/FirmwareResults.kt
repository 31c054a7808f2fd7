package app.firmware

import android.net.Uri
import app.device.ControllerInfo
import app.model2.ApiResult
import firmware.FirmwareUpdate
import firmware.FirmwareUpdateCompleted
import firmware.FirmwareUpdateError
import firmware.FirmwareUpdateInsufficientBattery
import firmware.FirmwareUpdateWooRecording
import okhttp3.ResponseBody
import woo.model.DeviceInfo
import woo.model.FirmwareInfo

/** How [FirmwareUpdater.update] ends. */
typealias UpdateResult = FirmwareUpdate

typealias UpdateFailure = FirmwareUpdateError

/**
 * A phase of a running update ([Downloading], [Updating]). How a finished update went: the firmware stayed (First),
 * the sensor didn't come back (Second), or it changed (Third).
 */
abstract class UpdatePhase {
    companion object {
        @JvmField
        val First: UpdateResult = FirmwareUpdateCompleted.Unchanged

        @JvmField
        val Second: UpdateResult = FirmwareUpdateCompleted.Unsure

        @JvmField
        val Third: UpdateResult = FirmwareUpdateCompleted.Updated
    }
}

fun LowBatteryFailure(): UpdateResult = FirmwareUpdateInsufficientBattery

val RecordingInProgress: UpdateResult get() = FirmwareUpdateWooRecording

/** The steps of the update's checks and download, as its progress reports them. */
enum class BatteryCheck { Battery, Recording }

enum class ConnectWorker { Retrieving, Parsing }

/** Whether the sensor may be updated: [BatteryLow] says why not. */
sealed interface BatteryResult

class BatteryLow(val failure: UpdateResult) : BatteryResult

object BatteryUnknown : BatteryResult

/** The downloaded firmware file, or why there is none. */
sealed interface DownloadResult

class DownloadError(val message: String) : DownloadResult

class DownloadSuccess(val uri: Uri) : DownloadResult

/** How the update task on the sensor ended. */
sealed interface ProcessResult

class ProcessError(val message: String) : ProcessResult

enum class ProcessPhase : ProcessResult { First, Second, Third }

/** The backend's error of a failed download. */
val ApiResult.errorResponse get() = error

fun app.data.model.BaseResponse.getFormattedMessage(): String? = formattedMessage

/** The bytes of the downloaded firmware file. */
internal fun Any.bytes(): ByteArray = (this as ResponseBody).bytes()

/** The versions as the firmware API takes them: `major.minor.patch`. */
object VersionStrings {
    fun firmwareVersion(info: DeviceInfo?): String? = info?.let { "${it.major}.${it.minor}.${it.patch}" }
    fun bootloaderVersion(info: FirmwareInfo?): String? = info?.let { "${it.major}.${it.minor}.${it.patch}" }
    fun controllerVersion(info: ControllerInfo?): String? = info?.let { "${it.major}.${it.minor}.${it.patch}" }
}

/** The update checks the battery and that the sensor isn't recording. */
object ValidatingPhase : UpdatePhase()

/** The update downloads the firmware file. */
object DownloadingPhase : UpdatePhase()

/** The update runs on the sensor. */
object ExecutingPhase : UpdatePhase()
