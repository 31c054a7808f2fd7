/*
 * Sends the device's version details and sensor calibration data through the discovery repository
 * once a Woo id is stored. After a fixed retry delay, it builds a SaveWooDataRequest from the
 * device, firmware, hardware, jump, sensor, accelerometer and gyro info. It then runs
 * SaveSensorDataTask on the IO dispatcher and logs the outcome. Only a successful call updates the
 * owner's lastCollectTime.
 */
package app.bluetooth.link

import android.os.Build
import app.common.CommonExt
import app.core.Checks
import app.data.model.CallSuccess
import app.data.model.FailureResult
import app.data.model.CallError
import app.device.model.AccelerometerInfo
import woo.model.DeviceInfo
import woo.model.FirmwareInfo
import app.device.model.GyroInfo
import app.device.model.HardwareInfo
import app.device.model.JumpInfo
import app.device.model.SensorInfo
import app.livesession.SaveWooDataRequest
import app.repository.SaveSensorDataTask
import app.version.VersionNames
import timber.log.Timber

class SaveSensorDataLambda(
    private val owner: WooCheckManager,
    private val firmwareVersion: DeviceInfo,
    private val deviceInfo: FirmwareInfo,
    private val hardwareInfo: HardwareInfo,
    private val jumpInfo: JumpInfo?,
    private val sensorInfo: SensorInfo?,
    private val accelerometerInfo: AccelerometerInfo?,
    private val gyroInfo: GyroInfo
) {

    suspend operator fun invoke() {
        // Without a stored Woo id, nothing is delayed, sent or logged.
        val wooId = owner.preferenceRepository.wooIdState().value ?: return
        // The delay comes before every attempt, including ones that fail on a missing hardware
        // version.
        Checks.delayDuration(WooCheckManager.retryDelay)
        val discoveryRepository = owner.discoveryRepository

        val hwv = firmwareVersion.hardwareVersion
        // A missing hardware version short-circuits to a FailureResult without calling the task.
        val result = if (hwv == null) {
            FailureResult(IllegalArgumentException("Missing hwv"))
        } else {
            val request = SaveWooDataRequest(
                deviceId = wooId.lowercase(),
                hardwareVersion = hwv.getValueForApi(),
                bleVersion = requireNotNull(VersionNames.bleVersion(firmwareVersion)),
                firmwareVersion = requireNotNull(VersionNames.firmwareVersion(deviceInfo)),
                mcuVersion = requireNotNull(VersionNames.mcuVersion(hardwareInfo)),
                deviceModel = Build.MODEL,
                androidVersion = Build.VERSION.RELEASE,
                jumpsCsvFile = jumpInfo?.csvFile ?: 0,
                jumpsCsvSize = jumpInfo?.csvSize ?: 0,
                jumpsCsvDuration = jumpInfo?.csvDuration ?: 0,
                jumpsRawCsv = jumpInfo?.rawCsv ?: "",
                sensorSelection = sensorInfo?.selection ?: 0,
                sensorImpThreshold = sensorInfo?.impThreshold ?: 1.0,
                sensorFifo = sensorInfo?.fifo ?: 0,
                magnetSensitivity = sensorInfo?.magnetSensitivity ?: 1.0,
                xOffset = sensorInfo?.xOffset ?: 0.0,
                yOffset = sensorInfo?.yOffset ?: 0.0,
                zOffset = sensorInfo?.zOffset ?: 0.0,
                accelX = accelerometerInfo?.accel?.x ?: 0.0f,
                accelY = accelerometerInfo?.accel?.y ?: 0.0f,
                accelZ = accelerometerInfo?.accel?.z ?: 0.0f,
                accelGravityX = accelerometerInfo?.gravity?.x ?: 1.0f,
                accelGravityY = accelerometerInfo?.gravity?.y ?: 1.0f,
                accelGravityZ = accelerometerInfo?.gravity?.z ?: 1.0f,
                gyroRawCsv = gyroInfo.rawCsv
            )
            // The value returned here becomes result, so the when below sees whatever the task
            // returns.
            Checks.withContext(
                kotlinx.coroutines.Dispatchers.IO,
                SaveSensorDataTask(
                    null,
                    discoveryRepository,
                    request
                )
            )
        }
        // Result types other than these three are not handled.
        when (result) {
            is CallError -> {
                Timber.Forest
                    .e("Failed to save sensor data: [${result.code}] ${result.message}")
            }

            is FailureResult -> {
                // Logged at debug level with the full stack trace, unlike the error-level log for
                // CallError.
                Timber.Forest.d("Failed to save sensor data: ${CommonExt.stackTraceString(result.exception)}")
            }

            is CallSuccess -> {
                // Records the time of the successful upload on the owner; failures leave it
                // unchanged.
                owner.lastCollectTime = System.currentTimeMillis()
                Timber.Forest.d("Successfully collected data")
            }
        }
    }

}
