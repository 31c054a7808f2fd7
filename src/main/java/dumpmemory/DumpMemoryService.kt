package dumpmemory

import app.bluetooth.ConnectedState
import app.bluetooth.link.SensorDownloadManager
import app.bluetooth.link.SensorFileResult
import app.dumpmemory.ConfirmStopDump
import com.zalbevio.woo.feature.support.dumpmemory.DumpEventFailed
import com.zalbevio.woo.feature.support.dumpmemory.DumpMemoryActivity
import com.zalbevio.woo.feature.support.dumpmemory.DumpMemoryEvent
import com.zalbevio.woo.feature.support.dumpmemory.DumpMemoryViewModel
import event.UniqueForwardEventFlow
import flow.ReportingStateFlows
import timber.log.Timber

/** Reads the connected sensor's whole memory into the dump file, for support to look into a problem. */
class DumpMemoryService {

    /** Asks the connected sensor for its memory and waits for the dump; a dump that breaks or stops sends [DumpEventFailed]. */
    suspend fun dump(
        device: ReportingStateFlows,
        repository: SensorDownloadManager,
        events: UniqueForwardEventFlow<DumpMemoryEvent>
    ) {
        val session = (device.store.state.value as? ConnectedState)?.device ?: return
        val sensorId = device.deviceInfo.value?.toString() ?: ""
        val result = repository.downloadMemory(sensorId, session)
        repository.refreshStatus()
        Timber.d("Memory dump ended: $result, ${repository.status.value}")
        if (repository.status.value !is SensorFileResult.Downloaded) {
            events.emit(DumpEventFailed)
        }
    }
}

/** The dump screen opens on the sensor connected: it shows the dump already on the phone, then reads the sensor's memory. */
suspend fun InitialLoad(viewModel: DumpMemoryViewModel) {
    viewModel.repository.refreshStatus()
    viewModel.dumpMemoryService.dump(viewModel.device, viewModel.repository, viewModel.events)
}

/** Leaving the dump screen stops a dump still running, after the user confirms it unless [force] leaves at once. */
suspend fun DumpMemoryCoroutine(activity: DumpMemoryActivity, force: Boolean) {
    activity.ConfirmStopDump(force)
}
