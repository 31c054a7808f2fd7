package app.bluetooth

/**
 * Runs the no-message watchdog of its [GattSession].
 */
internal class WatchdogLaunchContinuation(
    private val owner: GattSession,
) {
    suspend fun invokeSuspend() {
        owner.runWatchdog()
    }
}
