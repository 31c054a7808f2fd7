package app.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

internal suspend fun refreshPeriodically(owner: UpdatesHub) {
    while (true) {
        delay(30_000)
        // Notify a snapshot of the listeners
        val listenersCopy = owner.listeners.toList()
        val iterator = listenersCopy.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            (next as UpdateListener).notifyChanged()
        }
    }
}

/** The hub's refresh loop as the coroutine body that [UpdatesHub] launches. */
class PeriodicRefresher(private val owner: UpdatesHub, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = refreshPeriodically(owner)
}
