package app.ride

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** Where the ride screen goes next; each event is handed to the screen once. */
class RideEvents {
    private val channel = Channel<RideExitEventBase>(Channel.BUFFERED)

    val flow: Flow<RideExitEventBase> = channel.receiveAsFlow()

    suspend fun emit(event: RideExitEventBase) {
        channel.send(event)
    }
}
