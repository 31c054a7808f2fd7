/*
 * Downloads the sensor's memory blocks into storage while publishing progress and a download
 * status through two state flows. downloadMemory checks its preconditions and clears old memory
 * files. It then runs three coroutines on Dispatchers.Default: a block collector that writes
 * blocks and updates progress and status, a directory watcher that fills SensorState, and a
 * no-data watchdog. It then sends ToggleCommand(true) and polls until a result is set. A null
 * progress means no download is running, so cancel and resetAndDownload end a running download by
 * clearing it.
 */
package app.bluetooth.link

import app.bluetooth.GattSession
import app.core.DeviceSignalRepository
import app.core.MediaDirectoryReader
import app.core.MediaType
import app.repository.FilterPreferences
import flow.ReportingStateFlows
import timber.log.Timber
import zc.ToggleCommand
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import androidx.datastore.preferences.core.booleanPreferencesKey
import app.repository.booleanFlow

/**
 * Downloads the memory of the sensor and keeps track of its download status
 */
class SensorDownloadManager(
    internal val attachedDevice: ReportingStateFlows,
    internal val bleSession: MemoryBlockWriter,
    private val memoryDirectory: MediaDirectoryReader,
    private val owner: DeviceSignalRepository,
    private val cleaner: DeviceSignalRepository,
    private val preferenceRepository: FilterPreferences
) {

    /**
     * Any non-null value makes checkDownloadedMemory report InProgress with it; setting null while
     * downloadMemory polls ends that call.
     */
    internal val progress = MutableStateFlow<Float?>(null)
    val status = MutableStateFlow<SensorFileResult>(SensorFileResult.Initial)

    init {
        // The writer takes its blocks from the memory packets the sensor sends
        bleSession.memoryBlockObservable = attachedDevice.memoryFlow
    }

    /**
     * Read the memory data from the sensor
     * @throws IllegalStateException if the sensor id or the firmware version is missing
     */
    suspend fun downloadMemory(
        file: String,
        session: GattSession
    ): SyncState {
        // Both values must be present; a missing one throws before progress or any file is
        // touched.
        val wurn = preferenceRepository.createDeviceStateFlow().value
            ?: throw IllegalStateException("Missing zorb id")
        val fwv = attachedDevice.errorFlow.value ?: throw IllegalStateException("Missing fwv")
        // Set before clearMemoryFiles so the refreshStatus inside it reports InProgress(0.0)
        // instead of NotDownloaded.
        progress.value = 0.0f
        clearMemoryFiles()
        // Shared by the block collector and the watchdog; starting it now gives the first block a
        // 20 s window from this call.
        var lastBlockTime = System.currentTimeMillis()
        return withContext(Dispatchers.Default) {
            var result: SyncState? = null
            var collect = async {
                bleSession.memoryBlockObservable.collect { block ->
                    bleSession.memoryIO.writeBlockToStorage(block)
                    status.value = bleSession.createFileStatus()
                    // A block that leaves the status NotDownloaded resets the stored flag and
                    // skips the progress and timestamp update, so the watchdog can still fire.
                    if (status.value is SensorFileResult.NotDownloaded) {
                        cleaner.storeSensorDownloaded(false)
                        return@collect
                    }
                    lastBlockTime = System.currentTimeMillis()
                    progress.value = bleSession.computeBlockProgress()
                    // Sets the stored flag and a non-null result, which ends the polling loop
                    // below.
                    if (bleSession.isTransferFinished()) {
                        cleaner.storeSensorDownloaded(true)
                        result = SyncState.EMPTY
                    }
                }
            }

            val memoryFileCollectorJob = async {
                memoryDirectory.mediaFlow(MediaType.Memory).collect {
                    SensorState.sensorStorage = bleSession.getStorageSpace(it)
                    SensorState.sensorFiles = it
                }
            }
            // Fails the download when no block arrived for 20 seconds
            var watchdog = async {
                delay(2000)
                while (true) {
                    // The check runs every 2 s, so with the last block at 0 ms it fires at the
                    // first check past 20000 ms, e.g. 22000 ms. It sets result as well as clearing
                    // progress, so the loop returns EMPTY, not LOADING.
                    if (System.currentTimeMillis() - lastBlockTime > 20000) {
                        Timber.e("[FAILED] Detected connection issue during downloading memory from sensor")
                        progress.value = null
                        result = SyncState.EMPTY
                        refreshStatus()
                    }
                    delay(2000)
                }
            }
            progress.value = 0.0f
            session.enqueueCommand(
                ToggleCommand(
                    value = true
                )
            )
            // result comes from the collector, the watchdog, or here as LOADING once cancel or
            // resetAndDownload has cleared progress; each check is 500 ms apart.
            while (result == null) {
                if (progress.value == null) {
                    result = SyncState.LOADING
                    Timber.d("Canceled!")
                }
                delay(500)
            }
            // withContext waits for its children, so all three must be cancelled before it can
            // return.
            collect.cancel()
            memoryFileCollectorJob.cancel()
            watchdog.cancel()
            // Always passes: the loop above exits only once result is non-null.
            requireNotNull(result)
        }
    }

    /**
     * Does not start a download; only clears progress and status, which ends a running
     * downloadMemory with LOADING.
     */
    suspend fun resetAndDownload() {
            progress.value = null

            refreshStatus()
        }

    /**
     * Posts the opposite toggle to the one downloadMemory sends, and clears progress so a polling
     * download returns LOADING.
     */
    fun cancel() {
        Timber.d("Canceled")
        attachedDevice.store.post(ToggleCommand(value = false))
        progress.value = null

    }

    /**
     * Resets the stored flag too, so a stale file can never be reported as Downloaded.
     */
    suspend fun clearMemoryFiles() {
        val memoryDownloadedFiles = memoryDirectory.listFiles(MediaType.Memory)
        memoryDownloadedFiles.forEach { file ->
            file.delete()
        }
        cleaner.storeSensorDownloaded(false)
        refreshStatus()
    }


    /**
     * In-progress takes priority; otherwise Downloaded with the last file in sorted order needs
     * both the stored flag and at least one file, and an empty directory gives NotDownloaded.
     */
    suspend fun checkDownloadedMemory(): SensorFileResult {
        progress.value?.let { result ->
            return SensorFileResult.InProgress(result)
        }
        val downloaded =
            owner.preferences.booleanFlow(key = booleanPreferencesKey(name = "sensor_downloaded_memory")).first()
        val files = memoryDirectory.listFiles(MediaType.Memory).sorted().lastOrNull()
        return if(downloaded && files != null) SensorFileResult.Downloaded(files) else SensorFileResult.NotDownloaded
    }

    suspend fun refreshStatus() {
        status.value = checkDownloadedMemory()
    }

    companion object {
        /** Reads [owner]'s sensor memory into [file] over [session], as the connection check and the continuation call it. */
        @JvmStatic
        suspend fun downloadMemory(owner: SensorDownloadManager, file: String, session: GattSession) = owner.downloadMemory(file, session)
    }
}
