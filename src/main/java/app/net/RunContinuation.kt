/*
 * Runs the handler on the connection, within the receiver's coroutine scope.
 */
package app.net

import app.socket.Connection
import kotlinx.coroutines.CoroutineScope

public suspend fun CoroutineScope.run(handler: ConnectionHandler, channel: Connection) {
    handler.handle(channel)
}
