/*
 * Waits 250 ms when shouldDelay is set, then asks the device manager to discover and connect to
 * address.
 */
package app.bluetooth

import kotlinx.coroutines.delay

class ConnectWithDelayCoroutine(
    val shouldDelay: Boolean,
    val service: DeviceManager,
    val address: String
) {
    suspend operator fun invoke() {
        if (shouldDelay) {
            delay(250)
        }

        service.discoverAndConnect(address, 1)
    }

    suspend fun execute() = invoke()
}
