package app.io

import app.sync.Sink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

suspend fun CoroutineScope.copy(sink: Sink, source: Source) {
  // The outcome, success or failure, goes to the sink instead of being thrown
  val result = runCatching {
    source.use {
      val buffer = Buffer()
      while (true) {
        coroutineContext.ensureActive()
        if (source.read(buffer, 16 * 1024L) == -1L) {
          break
        }
        sink.write(buffer, buffer.storage.size)
      }
    }
  }
  sink.complete(result)
}
