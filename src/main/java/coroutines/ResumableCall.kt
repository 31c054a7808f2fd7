package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

// Sends the element; anything thrown, except cancellation of the caller, is reported as a closed result
@OptIn(InternalCoroutinesApi::class)
suspend fun <E> CoroutineScope.resumableCall(channel: SendChannel<E>, element: E): ChannelResult<Unit> {
    return try {
        channel.send(element)
        ChannelResult.success(Unit)
    } catch (t: Throwable) {
        currentCoroutineContext().ensureActive()
        ChannelResult.closed(t)
    }
}
