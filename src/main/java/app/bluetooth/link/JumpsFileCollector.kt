/*
 * Finishes a memory download when completion is reported. It closes and renames the memory file,
 * checks whether every block arrived, and publishes either a RecordingChunk or SyncState.LOADED.
 * The result is built from memoryDownload state before resetAndDownload is called.
 */
package app.bluetooth.link

import woo.model.DeviceInfo
import app.format.Formats
import app.ref.Holder
import app.ref.StateHolder
import app.text.TextExt
import io.sentry.SentryLevel
import io.sentry.Sentry
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import java.io.File

class JumpsFileCollector(
    private val downloader: SensorDownloadManager,
    private val userId: String,
    private val wooId: String,
    private val firmwareVersion: DeviceInfo,
    private val resultHolder: StateHolder<Any?>,
    private val startTime: Holder<Long>) : FlowCollector<Any?> {

    /**
     * The emitted value is ignored; any completion event triggers the save.
     */
    override suspend fun emit(value: Any?) {
        saveDownloadedBlocks()
    }

    suspend fun saveDownloadedBlocks() {
        val result: Any
        startTime.setValue(System.currentTimeMillis())
        val manager = downloader.memoryDownload
        manager.flushBlock()
        manager.lastTimestamp = System.currentTimeMillis()

        // This local shadows the startTime holder field; from here on, startTime means the
        // recording start.
        val startTime = manager.startTime
        val duration = requireNotNull(manager.lastTimestamp?.minus(startTime))
        // Integer division drops the fraction, so 12,345 ms logs as 12 seconds.
        val durationSeconds = duration / 1000

        Timber.Forest
            .d(
                "Blocks: ${manager.blockCount} | Duration: ${
                    Formats.formatDecimals(1, durationSeconds.toFloat())
                }"
            )

        val buffer = manager.buffer
        // Closed before the rename so the file is complete under its new name.
        buffer.close()

        val absolutePath = manager.memoryFile.absolutePath
        val name = manager.memoryFile.name

        val parentPath = TextExt.parentPath(name, absolutePath)
        // For userId u1, wooId w2, a version string 1.2, start 1000 and extension bin, this gives
        // parent/u1_w2_1.2_1000.bin.
        val newName = "$parentPath/$userId" +
                "_$wooId" +
                "_${firmwareVersion.versionString()}" +
                "_${manager.startTime}.${manager.memoryFile.extension}"

        val newFile = File(newName)
        val renamed = manager.memoryFile.renameTo(newFile)
        // If the rename fails, the old file is kept, so later steps use the path that actually
        // exists.
        manager.memoryFile = when {
            renamed -> newFile
            else -> manager.memoryFile
        }

        // A complete download ends with block count 8191 out of 8192 memory blocks
        if (manager.blockCount != 8191) {
            val occupiedBlocks = downloader.memoryDownload.blockCount
            // Percentage example: 4096 blocks gives 4096 * 100 / 8192 = 50.0.
            Sentry.captureMessage("Download memory result incomplete: $occupiedBlocks/8192 (${occupiedBlocks * 100f / 8192})")
            result = SyncState.LOADED
        } else {
            downloader.cleaner.checkDownloadedMemory(true)
            val handle = downloader.memoryDownload.startTime
            val duration = requireNotNull(
                downloader.memoryDownload.lastTimestamp?.minus(downloader.memoryDownload.startTime)
            )
            val timeSpan = SpanTimingCallback(handle, duration)
            Sentry.d(
                SentryLevel.INFO,
                timeSpan
            )
            // Holds the renamed file together with its start time and duration in milliseconds.
            result = RecordingChunk(
                downloader.memoryDownload.memoryFile,
                handle,
                duration
            )
        }
        resultHolder.value = result
        // Called only after the result is stored.
        downloader.resetAndDownload()
    }
}
