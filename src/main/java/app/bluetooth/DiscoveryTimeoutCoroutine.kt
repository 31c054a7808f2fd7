/*
 * Only sleeps for the strategy's maxDurationAttemptDiscovery; its finishing marks a discovery
 * attempt as timed out.
 */
package app.bluetooth

import kotlinx.coroutines.delay

class DiscoveryTimeoutCoroutine(
    private val manager: DeviceManager
) {
    suspend fun execute() {
        val strategy = manager.reconnectionStrategy
        delay(strategy.maxDurationAttemptDiscovery)
    }
}
