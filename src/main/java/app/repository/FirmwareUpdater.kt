package app.repository

import app.api.FirmwareApi
import app.model2.ApiResult
import app.network.ErrorParser
import com.zalbevio.woo.data.model.Sport
import okhttp3.ResponseBody
import app.firmware.VersionStrings
import app.device.ControllerInfo
import woo.model.DeviceInfo
import woo.model.FirmwareInfo

/**
 * Consumes the [FirmwareApi] Retrofit service to fetch the newest firmware available for a
 * specific kite, based on the device it is connected with.
 *
 * @see ApiResult
 * @see FirmwareApi
 */
public class FirmwareUpdater(private val service: FirmwareApi) {

    companion object {
        @JvmField public val kiteSportName: String = Sport.KITE.serializedName
    }
    /**
     * Fetches the firmware file from the API.
     *
     * @param deviceInfo The device info object which contains all the information about the woo device to update.
     * @param firmwareInfo The firmware info object which contains the bootloader version of the device.
     * @param controllerInfo The controller info object which contains the controller info of the device.
     * @return The result including the firmware file, if successful.
     */
    public suspend fun updateFirmware(
        deviceInfo: DeviceInfo,
        firmwareInfo: FirmwareInfo,
        controllerInfo: ControllerInfo
    ): ApiResult {

        val hwv = deviceInfo.hardwareVersion ?: return ApiResult(null, -1, null, "Missing hwv")
        val fwv = VersionStrings.firmwareVersion(deviceInfo) ?: return ApiResult(null, -1, null, "Missing fwv")
        val blv = VersionStrings.bootloaderVersion(firmwareInfo) ?: return ApiResult(null, -1, null, "Missing blv")
        val ncv = VersionStrings.controllerVersion(controllerInfo) ?: return ApiResult(null, -1, null, "Missing ncv")

        val fileType = if (hwv.isSupportingFirmwareAsZip) "zip" else "out"

        return try {
            val response = service.getLatestFirmware(
                kiteSportName,
                deviceInfo.deviceId,
                hwv.valueForApi,
                fwv,
                blv,
                ncv,
                fileType,
            )
            val code = response.raw().code
            if (response.raw().isSuccessful) {
                ApiResult(
                    value_ = response.body(),
                    statusCode = code,
                    error = null,
                    errorMessage = null
                )
            } else {
                ApiResult(
                    value_ = null,
                    statusCode = code,
                    error = ErrorParser.parse(response),
                    errorMessage = response.raw().message
                )
            }
        } catch (e: Exception) {
            ApiResult(null, -1, null, e.message)
        }
    }

    /**
     * Fetches the update information from the API.
     *
     * @param deviceInfo The device info object which contains all the information about the woo device to update.
     * @param firmwareInfo The firmware info object which contains the bootloader version of the device.
     * @param controllerInfo The controller info object which contains the controller info of the device.
     * @return The result including the kite device info information.
     */
    public suspend fun updateFirmwareLegacy(
        deviceInfo: DeviceInfo,
        firmwareInfo: FirmwareInfo,
        controllerInfo: ControllerInfo,
    ): ApiResult {

        val hwv = deviceInfo.hardwareVersion ?: return ApiResult(null, -1, null, "Missing hwv")
        val fwv = VersionStrings.firmwareVersion(deviceInfo) ?: return ApiResult(null, -1, null, "Missing fwv")
        val blv = VersionStrings.bootloaderVersion(firmwareInfo) ?: return ApiResult(null, -1, null, "Missing blv")
        val ncv = VersionStrings.controllerVersion(controllerInfo) ?: return ApiResult(null, -1, null, "Missing ncv")

        return try {
            val response = service.getFirmwareUpdates(
                kiteSportName,
                deviceInfo.deviceId,
                hwv.valueForApi,
                fwv,
                blv,
                ncv,
            )
            val code = response.raw().code
            if (response.raw().isSuccessful) {
                ApiResult(
                    value_ = response.body(),
                    statusCode = code,
                    error = null,
                    errorMessage = null
                )
            } else {
                ApiResult(
                    value_ = null,
                    statusCode = code,
                    error = ErrorParser.parse(response),
                    errorMessage = response.raw().message
                )
            }
        } catch (e: Exception) {
            ApiResult(null, -1, null, e.message)
        }
    }
}
