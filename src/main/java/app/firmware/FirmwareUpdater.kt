/*
 * Downloads firmware for the attached device, saves it to a local media file and runs a
 * hardware-specific upload on it. update runs checkBattery, then downloadFirmware, then
 * processFirmware, returning at the first failure and mapping each stage's result into an
 * UpdateResult. Each stage reads the current values of the shared attachedDevice flows at call
 * time rather than collecting them. Each stage reports progress through a callback, and update
 * merges these onto one integer scale.
 */
package app.firmware

import android.app.Application
import android.net.Uri
import com.zalbevio.bluetooth.bluetooth.model.WooHardwareVersion
import app.bluetooth.DeviceManager
import flow.ReportingStateFlows
import app.dfu.BootloaderDfuTask
import app.dfu.McuFirmwareUpload
import app.dfu.Phase
import app.dfu.TaskFailure
import app.core.MediaType
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.delay
import app.firmware.createMediaFile
import app.firmware.getFileUri
import app.di.finishBuildTypeValidation
import app.di.validateBuildType
import xc.RecordingState
import app.repository.FirmwareRepository

class FirmwareUpdater(
    val attachedDevice: ReportingStateFlows,
    val downloader: FirmwareRepository,
    val application: Application,
    val wooDeviceManager: DeviceManager
) {

    /**
     * Reports Retrieving before the network request and Parsing after a successful response. It
     * returns early unless all three flow values are non-null.
     */
    suspend fun downloadFirmware(callback: (ConnectWorker) -> Unit): DownloadResult {
        val dfv = attachedDevice.errorFlow.value ?: return DownloadError("Download missing fwv")
        val dhv = attachedDevice.firmwareInfo.value ?: return DownloadError("Download missing hwv")
        val dncv = attachedDevice.filterFlow.value ?: return DownloadError("Download missing ncv")

        callback(ConnectWorker.Retrieving)
        validateBuildType()
        delay(0L)
        finishBuildTypeValidation()
        val downloadResponse = downloader.updateFirmware(
            dfv,
            dhv,
            dncv
        )

        if (!downloadResponse.isSuccessful) {
            return DownloadError(downloadResponse.errorResponse?.getFormattedMessage() ?: downloadResponse.errorMessage ?: "Unexpected error")
        }
        callback(ConnectWorker.Parsing)
        validateBuildType()
        delay(0L)
        val bytes = downloadResponse.body?.bytes() ?: return DownloadError("Download missing bytes")
        if (bytes.isEmpty()) {
            return DownloadError("Download missing bytes")
        }
        val file = createMediaFile(application, "fw", MediaType.Firmware)
        var outputStream: FileOutputStream? = null
        try {
            // Any earlier file at this path is removed and recreated before the whole body is
            // written in one call.
            file.delete()
            file.createNewFile()
            outputStream = FileOutputStream(file)
            outputStream.write(bytes)
            outputStream.flush()
            outputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure while writing ends the download with the exception's message, so no Uri
            // is returned for that file.
            return DownloadError(e.message ?: "Unexpected error")
        } finally {
            try {
                // Closing again here covers the path where write or flush threw before the close
                // inside the try.
                outputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return DownloadSuccess(getFileUri(application, file))
    }

    /**
     * The progress scale is 0 during battery checks, 3 while retrieving, 9 once parsing, then 9 to
     * 88 during the upload. The second argument is the step object, or null during the upload.
     */
    suspend fun update(callback: (Int, Any?) -> Unit): UpdateResult {
        val batteryProgress = 3
        val downloadProgress = 9
        val updateProgress = 88

        when (val batteryState = checkBattery { step -> callback(0, step) }) {
            is BatteryLow -> {
                return batteryState.failure
            }

            // checkBattery returns BatteryUnknown when both of its checks pass, so the update
            // continues.
            BatteryUnknown -> Unit
        }
        validateBuildType()
        delay(0L)
        val uri = when (val downloadResult = downloadFirmware { step ->
            callback(if (step == ConnectWorker.Retrieving) batteryProgress else downloadProgress, step)
        }) {
            is DownloadError -> {
                return UpdateFailure(downloadResult.message)
            }

            is DownloadSuccess -> downloadResult.uri
        }
        validateBuildType()
        delay(0L)
        // Maps upload progress 0–100 onto 9–88 with integer arithmetic: progress 50 gives 9 + 79 *
        // 50 / 100 = 9 + 39 = 48, and 100 gives 88.
        return when (val result = processFirmware(uri) { progress ->
            callback(downloadProgress + (updateProgress - downloadProgress) * progress / 100, null)
        }) {
            is ProcessError -> UpdateFailure(result.message)
            ProcessPhase.First -> UpdatePhase.First
            ProcessPhase.Second -> UpdatePhase.Second
            ProcessPhase.Third -> UpdatePhase.Third
        }
    }

    suspend fun processFirmware(uri: Uri, callback: (Int) -> Unit): ProcessResult {
        val hardwareVersion = attachedDevice.errorFlow.value?.hardwareVersion ?: return ProcessError("Update missing hwv")
        // Versions 1.0, 2.0 and 2.1 get no processor and end in ProcessError. Versions 3.0 and 3.1
        // use BootloaderDfuTask, and 4.0 and its beta use McuFirmwareUpload.
        val processor = when (hardwareVersion) {
            WooHardwareVersion.WOO_1_0 -> null
            WooHardwareVersion.WOO_2_0 -> null
            WooHardwareVersion.WOO_2_1 -> null
            WooHardwareVersion.WOO_3_0 -> BootloaderDfuTask(application, uri, wooDeviceManager, attachedDevice)
            WooHardwareVersion.WOO_3_1 -> BootloaderDfuTask(application, uri, wooDeviceManager, attachedDevice)
            WooHardwareVersion.WOO_4_0_BETA -> McuFirmwareUpload(application, uri, wooDeviceManager, attachedDevice)
            WooHardwareVersion.WOO_4_0 -> McuFirmwareUpload(application, uri, wooDeviceManager, attachedDevice)
        } ?: return ProcessError("Update missing processor")

        // Any result other than a TaskFailure or one of the three phases is reported as an error.
        return when (val result = processor.execute { progress -> callback(progress.overallProgress) }) {
            is TaskFailure -> ProcessError(result.message)
            Phase.First -> ProcessPhase.First
            Phase.Second -> ProcessPhase.Second
            Phase.Third -> ProcessPhase.Third
            else -> ProcessError("Update ended without a result")
        }
    }

    suspend fun checkBattery(callback: (BatteryCheck) -> Unit): BatteryResult {
        callback(BatteryCheck.Battery)
        validateBuildType()
        delay(0L)
        // A missing percentage counts as 0, so an unknown level fails the 20 threshold below.
        val result = attachedDevice.pageFlow.value?.percentage ?: 0f
        if (result < 20F) {
            return BatteryLow(LowBatteryFailure())
        }
        callback(BatteryCheck.Recording)
        validateBuildType()
        delay(0L)
        // An active recording blocks the update and is returned through the same BatteryLow
        // wrapper as a low battery.
        return if (attachedDevice.eventFlow.value is RecordingState) {
            BatteryLow(RecordingInProgress)
        } else {
            BatteryUnknown
        }
    }
}
