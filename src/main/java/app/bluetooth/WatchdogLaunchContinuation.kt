/*
 * A coroutine body that runs the session's watchdog, which loops until cancelled; the scope
 * argument and the completion constructor argument are both ignored.
 */
package app.bluetooth

/**
 * Runs the no-message watchdog of its [GattSession].
 */
internal class WatchdogLaunchContinuation(
    private val owner: GattSession,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    suspend fun invokeSuspend() {
        owner.runWatchdog()
    }

    constructor(owner: GattSession, completion: kotlin.coroutines.Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        invokeSuspend()
    }
}
