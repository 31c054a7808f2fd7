/*
 * Starts a BLE scan after stopping any earlier one, and suspends until the scan reports Scanning,
 * Failed or TimedOut. A long-lived IO job forwards every event to onDiscoveryEvent and is stored
 * with the discovery. A child job watches the same events only to learn how the start ended.
 */
package app.bluetooth.link

import app.bluetooth.DiscoveryEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Start off the discovery of BLE devices and wait until the scan has started, failed or timed out.
 */
internal suspend fun DiscoveryController.startDiscovery(): CheckState = coroutineScope {
    Timber.d("Discovery start")
    stopDiscovery()
    val discovery = deviceManager.discoverDevices()
    // Outside the coroutineScope, so it keeps running after this function returns.
    val discoveryJob = CoroutineScope(Dispatchers.IO).launch {
        discovery.events.collect { event -> onDiscoveryEvent(event) }
    }
    DiscoveryController.discoveryHandle = Pair(discovery, discoveryJob)
    val timeoutMessage = "Timeout"
    var error: String? = null
    // cancel() here cancels this job itself, which ends the wait loop.
    val scanJob = launch {
        discovery.events.collect { event ->
            when (event) {
                is DiscoveryEvent.Scanning -> cancel()
                is DiscoveryEvent.Failed -> {
                    error = event.message
                    cancel()
                }
                is DiscoveryEvent.TimedOut -> {
                    error = timeoutMessage
                    cancel()
                }
                else -> Unit
            }
        }
    }
    while (scanJob.isActive) {
        Timber.d("Waiting for scanning to start")
        delay(250)
    }
    // A null error means Scanning arrived; the shared "Timeout" text separates TIMED_OUT from
    // other failures.
    val failure = error ?: return@coroutineScope DiscoveryOutcome.STARTED
    if (failure == timeoutMessage) DiscoveryOutcome.TIMED_OUT else DiscoveryError(failure)
}
