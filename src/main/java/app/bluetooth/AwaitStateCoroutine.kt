/*
 * Runs session.writer.writeLoop() as a launchable suspend block; invoke ignores its scope, and the
 * secondary constructor ignores its continuation.
 */
package app.bluetooth

class AwaitStateCoroutine(
    private val session: GattSession
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    suspend fun execute() {
        session.writer.writeLoop()
    }

    constructor(session: GattSession, completion: kotlin.coroutines.Continuation<*>?) : this(session)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        execute()
    }
}
