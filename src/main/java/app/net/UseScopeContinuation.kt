/*
 * Runs the handler on the connection, then closes the connection afterwards.
 */
package app.net

import app.socket.Connection
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.useScope(
    handler: ConnectionHandler,
    channel: Connection,
) {
    // use closes the channel even when handle throws.
    channel.use {
        handler.handle(channel)
    }
}
