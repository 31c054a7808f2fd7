/*
 * Waits for one discovery attempt to yield devices or run out of time. It then stops the scan and
 * reports FoundResult with every device collected, or NotFoundResult with the recorded error.
 */
package app.bluetooth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

class DiscoverDevicesCoroutine(
    private val manager: DeviceManager,
    private val record: DiscoveryRecord,
) {
    suspend fun CoroutineScope.execute(): ScanResult {
        val discoveredDevices = mutableListOf<ScanDevice>()

        val errorMessageStateHolder = StateHolder()

        val collectJob = async {
            DiscoveryCollectCoroutine(record, errorMessageStateHolder, discoveredDevices).execute()
        }
        val timeoutJob = async {
            DiscoveryTimeoutCoroutine(manager).execute()
        }

        // Polls every 250 ms, so a first device ends the wait within about that long; the timer
        // finishing ends it with an empty list.
        while (discoveredDevices.isEmpty() && timeoutJob.isActive) {
            delay(250)
        }
        collectJob.cancel("Timeout")

        timeoutJob.cancel("Discovered")
        manager.registry.stopDiscovery(record)

        val errorMessage = errorMessageStateHolder.value

        val hasDevices = discoveredDevices.isNotEmpty()
        return when (hasDevices) {
            true -> {
                FoundResult(discoveredDevices)
            }

            false -> {
                // Falls back to a fixed message when no error was recorded.
                NotFoundResult(errorMessage as String? ?: "No devices found")
            }
        }
    }
}
