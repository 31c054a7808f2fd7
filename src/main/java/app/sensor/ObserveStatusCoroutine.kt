/*
 * Starts a one-time firmware-version validation on the IO dispatcher, then collects device status.
 * Each status updates the idle flag and connection state, and a disconnect also stops recording.
 */
package app.sensor

import com.zalbevio.woo.feature.mywoo.WooViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun observeStatus(model: WooViewModel) {
    // The job field keeps a repeat call from launching a second validation; the launched job runs
    // in its own scope, not the caller's.
    if (model.deviceSettings.job == null) {
        model.deviceSettings.job = CoroutineScope(Dispatchers.IO).launch {
            model.deviceSettings.validateFirmwareVersion()
        }
    }

    model.deviceSettings.flow.collect { status ->
        model.logger.debug("setupEventListeners: update status $status")

        when (status.connection) {
            Connection.CONNECTING -> {
                model.setConnectionIdle(false)
            }

            Connection.CONNECTED -> {
                // syncSensor suspends, so no further status is collected until the sync finishes.
                syncSensor(model)
                model.setConnectionIdle(false)
            }

            Connection.DISCONNECTED -> {
                model.setConnectionIdle(true)
            }
        }

        model.connectionState.set(status.connection)
        if (status.connection == Connection.DISCONNECTED) {
            model.recordingState.set(WooRecordState.STOPPED)
            deviceNotConnected(model)
        }
    }
}
