package app.main.core.data.repository

import app.main.core.data.model.DeviceMode
import app.main.core.data.model.firmwareMode
import com.zalbevio.woo.bluetooth.java.packet.GetModeRequest
import com.zalbevio.woo.bluetooth.java.packet.PdiCmdSetModeRequest
import com.zalbevio.woo.data.repository.DeviceRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/** Switches the connected sensor to the kite mode the preferences name (Big Air unless set). */
class SwitchDeviceModeCoroutine(val repository: DeviceRepository) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val mode = repository.preferenceRepository.currentSportSettings()?.firmwareMode() ?: 0
        Timber.d("Switching device mode to $mode")
        repository.getConnectedDevice()?.send(PdiCmdSetModeRequest(mode))
    }
}

/**
 * Reads the sensor's mode back after a switch, so that the repository checks it again; tries again a few times
 * while the sensor is not in kite mode yet.
 */
class ResetModeCoroutine(val repository: DeviceRepository, val attempt: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(2000)
        repository.getConnectedDevice()?.send(GetModeRequest())
        repository.requestStatus()
        delay(2000)
        if (repository.getSportMode().value != DeviceMode.KITE && attempt < MAX_ATTEMPTS) {
            scope.launch(block = ResetModeCoroutine(repository, attempt + 1))
        }
    }

    companion object {
        const val MAX_ATTEMPTS = 3
    }
}

/** Clears the sensor's log when its data can't be read (the dialog's "clear" button). */
class ClearDownloadAction(val observer: com.zalbevio.woo.data.repository.JumpsObserver,
                          val downloadJumps: com.zalbevio.woo.bluetooth.java.model.DownloadJumps) : () -> Unit {
    override fun invoke() {
        Timber.d("Clearing unreadable log: ${downloadJumps.downloadJumpsResult}")
        observer.repository.clearLogAndRefresh()
    }
}

/** Closes a dialog and does nothing else. */
object CloseAction : () -> Unit {
    override fun invoke() {
    }
}
