package app.dumpmemory

import app.bluetooth.ConnectedState
import app.bluetooth.link.RecordingChunk
import app.bluetooth.link.SensorDownloadManager
import app.bluetooth.link.SensorFileResult
import app.bluetooth.link.SyncState
import com.zalbevio.woo.feature.support.dumpmemory.DumpMemoryViewModel
import dumpmemory.DumpMemoryService

// The names HandleDownloadResult.kt reads on the dump screen's view model and the sensor's memory reader.

val DumpMemoryViewModel.dumpService: DumpMemoryService get() = dumpMemoryService

/**
 * Reads the connected sensor's memory into the dump file, for the user [userId]: a whole dump ends in its file (a
 * [RecordingChunk]), else in the [SyncState] the read ended in (LOADING when it was cancelled).
 */
suspend fun SensorDownloadManager.downloadMemory(userId: String): Any {
    val session = (attachedDevice.store.state.value as? ConnectedState)?.device ?: return SyncState.ERROR
    val result = downloadMemory(userId, session)
    val downloaded = status.value as? SensorFileResult.Downloaded
    // The read is over: the status shows the dump on the phone again
    resetAndDownload()
    return downloaded?.let { RecordingChunk(it.file, 0, 0) } ?: result
}
