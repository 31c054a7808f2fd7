/*
 * Copies source into the buffered body, requesting 16 * 1024 bytes per read until -1, emitting
 * after each read, and returns the summed read counts.
 */
package app.io

import app.stream.buffered
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.countBytes(source: AsyncSource, body: Body): Long {
  val buffer = body.buffered()
  var totalBytes = 0L
  while (true) {
    val read = source.read(buffer.buffer(), 16 * 1024L)
    if (read == -1L) {
      break
    }
    buffer.emit()
    totalBytes += read
  }
  buffer.emit()
  return totalBytes
}
