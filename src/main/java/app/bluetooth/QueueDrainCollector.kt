package app.bluetooth

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

/**
 * When a true value arrives, sends every payload queued in [h_2.I], yielding after
 * each one, then publishes on [h_2.J] whether anything is still queued.
 */
class QueueDrainCollector(val manager: PacketReceiver) : FlowCollector<Boolean> {
    suspend fun drainQueue(value: Boolean) = emit(value)

    override suspend fun emit(value: Boolean) {
        if (!value) return
        while (true) {
            val body = manager.I.poll() ?: break
            manager.G.write(body)
            yield()
        }
        if (!manager.I.isEmpty()) {
            manager.J.tryEmit(true)
        } else {
            manager.J.tryEmit(false)
        }
    }
}
