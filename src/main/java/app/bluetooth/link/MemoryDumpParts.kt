package app.bluetooth.link

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import app.bluetooth.protocol.Packet
import app.core.DeviceSignalRepository
import app.core.MediaDirectoryReader
import app.core.MediaType
import app.repository.CacheRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import java.io.File

// The sensor memory dump: the blocks the sensor sends, written to the dump file in order, and where the dump stands.

/** The number of memory blocks of a whole dump. */
const val MEMORY_BLOCKS = 8192

/** Where the memory dump stands: not looked at yet, running (percent), a whole dump in its file, or failed or absent. */
sealed class SensorFileResult {
    object Initial : SensorFileResult()
    data class InProgress(val progress: Float) : SensorFileResult()
    data class Downloaded(val file: File) : SensorFileResult()
    object NotDownloaded : SensorFileResult()
}

/** The dump files kept on the phone and the room they take. */
object SensorState {
    var sensorStorage: Long = 0
    var sensorFiles: List<File> = emptyList()
}

val MemoryBlockWriter.memoryIO: MemoryBlockWriter get() = this

/**
 * Keeps the block [packet] carries. Block 0 starts a dump; a repeat of the current block replaces it; the next
 * block first writes the current one to the file; any other block breaks the dump. The last block is written at once.
 */
fun MemoryBlockWriter.writeBlockToStorage(packet: Any?) {
    val block = packet as Packet
    when {
        block.sequence == 0 -> {
            blockCount = 0
            broken = false
            buffer.reset()
        }
        block.sequence == blockCount -> buffer.reset()
        block.sequence == blockCount + 1 -> {
            flushBlock()
            blockCount = block.sequence
        }
        else -> {
            broken = true
            return
        }
    }
    buffer.write(block.body.bytes)
    if (isTransferFinished()) flushBlock()
}

fun MemoryBlockWriter.createFileStatus(): SensorFileResult = when {
    broken -> SensorFileResult.NotDownloaded
    isTransferFinished() -> SensorFileResult.Downloaded(memoryFile)
    else -> SensorFileResult.InProgress(computeBlockProgress())
}

/** The share of the dump received, in percent. */
fun MemoryBlockWriter.computeBlockProgress(): Float = blockCount * 100.0f / MEMORY_BLOCKS

fun MemoryBlockWriter.isTransferFinished(): Boolean = blockCount >= MEMORY_BLOCKS - 1

fun MemoryBlockWriter.getStorageSpace(files: List<File>): Long = files.sumOf { it.length() }

fun MemoryBlockWriter.clearBuffer() = buffer.reset()

@Suppress("UNCHECKED_CAST")
fun MediaDirectoryReader.listFiles(type: MediaType): List<File> = listFiles2(type) as List<File>

/** The type's files, looked at again every second. */
fun MediaDirectoryReader.mediaFlow(type: MediaType): Flow<List<File>> = flow {
    while (true) {
        emit(listFiles(type))
        delay(1000)
    }
}

/** Keeps whether the sensor's memory has been dumped whole. */
suspend fun DeviceSignalRepository.storeSensorDownloaded(isDownloaded: Boolean) {
    preferences.write(booleanPreferencesKey("sensor_downloaded_memory"), isDownloaded)
}

@Suppress("UNCHECKED_CAST")
fun CacheRepository.booleanFlow(key: Preferences.Key<Boolean>): Flow<Boolean> =
    (dataStoreLazy.value as DataStore<Preferences>).data.map { it[key] ?: false }
