package app.configuresession.callbacks

import com.zalbevio.woo.feature.configuresession.ConfigureSessionViewModel
import devicemode.DeviceRecording
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * After the user stopped the sensor's recording (ConfigureSessionModelAction): asks for the log status until the
 * sensor reports it no longer records, then switches the mode if the switch waited for the recording to stop.
 */
class ConfigureSessionLaunchJob(
    private val model: ConfigureSessionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (model.attachedDevice.recordingState.value is DeviceRecording) {
            model.attachedDevice.reportEvents()
            delay(1000)
        }
        if (model.switchModeAfterRecording) {
            model.switchModeAfterRecording = false
            model.switchMode()
        }
    }
}
