package flows

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/** A flow of wake-up signals that never suspends its sender: the newest signal replaces an unread one. */
class SignalFlow<T>(
    private val delegate: MutableSharedFlow<T> = MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST),
) : MutableSharedFlow<T> by delegate {
    fun offer(value: T): Boolean = delegate.tryEmit(value)
}
