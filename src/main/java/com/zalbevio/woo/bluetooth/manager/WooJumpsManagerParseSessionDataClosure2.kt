/*
 * Holds a manager and a device as a suspend function that launches the download coroutines in a
 * scope the caller passes in.
 */
package com.zalbevio.woo.bluetooth.manager

import com.zalbevio.woo.bluetooth.ConnectedDevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Starts all download collectors and the timeout watchdog for the connected device in the given scope.
class WooJumpsManagerParseSessionDataClosure2(
    val manager: WooJumpsManager,
    val connectedDevice: ConnectedDevice
) : suspend (CoroutineScope) -> Job {

    override suspend fun invoke(scope: CoroutineScope): Job {
        scope.launch(block = WooJumpsManagerParseSessionDataClosure2x1(this))
        scope.launch(block = WooJumpsManagerParseSessionDataClosure2x2(this))
        scope.launch(block = WooJumpsManagerParseSessionDataClosure2x3(this))
        scope.launch { manager.parseSessionDataEndJump(connectedDevice) }
        // Only the watchdog's Job is returned, so cancelling it stops the watchdog alone, while
        // cancelling the scope stops all five coroutines.
        return scope.launch { manager.parseSessionDataWatchdog() }
    }
}
