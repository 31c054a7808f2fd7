/*
 * Emits Unit once after delay, then once per tick, without end until cancelled.
 */
package permissions

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Unit>.collectDelayed(delay: Long, tick: Long) {
    delay(delay)
    emit(Unit)

    delay(tick)
    emit(Unit)

    while (true) {
        delay(tick)
        emit(Unit)
    }
}
