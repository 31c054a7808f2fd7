package event

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** One-time events a view model sends its screen: each emitted event reaches the collector once, up to [capacity] buffered. */
class UniqueForwardEventFlow<T>(capacity: Int) {
    private val events = MutableSharedFlow<T>(extraBufferCapacity = capacity)

    val flow: Flow<T> = events

    suspend fun emit(event: T) = events.emit(event)
}
