package com.zalbevio.woo.bluetooth

import com.zalbevio.woo.bluetooth.java.packet.StatusRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConnectedDeviceGetDeviceStatus2Closure2(
    private val device: ConnectedDevice
) : suspend (CoroutineScope) -> Unit {
    // Starts listening for the status reply before the request goes out.
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch {
            device.getDeviceStatus()
        }
        device.send(StatusRequest())
    }
}
