package app.repository

import kotlinx.coroutines.delay

internal suspend fun refreshPeriodically(owner: UpdatesHub) {
    while (true) {
        delay(30_000)
        // Notify a snapshot of the listeners
        val listenersCopy = owner.listeners.toList()
        val iterator = listenersCopy.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            next.notifyChanged()
        }
    }
}
