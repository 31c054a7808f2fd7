package permissions

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.time.Duration

/** Ticks once after [initialDelayMillis], then once every [period], for as long as it is collected. */
fun tickerFlow(initialDelayMillis: Long, period: Duration): Flow<Unit> = flow {
    delay(initialDelayMillis)
    while (true) {
        emit(Unit)
        delay(period)
    }
}
