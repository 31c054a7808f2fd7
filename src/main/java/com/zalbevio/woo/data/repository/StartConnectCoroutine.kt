/*
 * Discovers the device with the given MAC address, connects to the first match and moves the
 * repository state from Connecting to Connected. A connect error and a discovery exception are
 * handled alike. At the strategy's limit the repository disconnects with an event. Otherwise it
 * disconnects silently, publishes Reconnecting, counts the attempt and calls connectTo again after
 * two seconds. Both paths share reconnectAttempts, which only a successful connection resets.
 */
package com.zalbevio.woo.data.repository

import app.main.core.data.repository.DeviceState
import app.main.core.data.repository.woo
import app.main.core.data.model.ReconnectStrategy
import com.zalbevio.woo.bluetooth.ConnectedDevice
import com.zalbevio.woo.bluetooth.WooGattCallback
import com.zalbevio.woo.util.DiscoverWooDeviceException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Connection workflow (discover and connect)
 */
class StartConnectCoroutine(
    val repository: DeviceRepository,
    val macAddress: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val devices = repository.bluetoothManager.startDiscoverDevice(macAddress, repository.reconnectionStrategy == ReconnectStrategy.INFINITE)
            // When nothing is found, the state goes back to the initial state and no retry is
            // scheduled, unlike on the exception path.
            if (devices.isEmpty()) {
                repository.setState(repository.createInitialState())
                return
            }

            // At least one device has been found, connect to the first one
            repository.connectedDevice = ConnectedDevice(devices.first())

            // Connecting is set before connect is called, so it is already in place when either
            // callback fires.
            repository.setState(DeviceState.Connecting(repository.preferenceRepository.woo))

            repository.connectedDevice?.connect(object : WooGattCallback.ConnectListener {
                override fun onConnectError(error: String) {
                    repository.connectedDevice?.disconnect()

                    // A null limit means retries never stop. With a limit of 3, the counter goes
                    // 0, 1, 2, 3 over three retries, and the fourth failure sees 3 and gives up.
                    val retries = repository.reconnectionStrategy.maxReconnectAttempts
                    if (retries != null && repository.reconnectAttempts >= retries) {
                        Timber.w("startDeviceDiscovery.onConnectError: $error - Max retries reached (Strategy: ${repository.reconnectionStrategy}), disconnecting.")
                        repository.disconnect(sendEvent = true, reason = "Device disconnected (1.1)")
                        return
                    }

                    // This disconnects without an event, then sets currentState and emits it on
                    // connectionState directly instead of going through setState.
                    repository.disconnect(sendEvent = false, reason = "Device disconnected (1.2)")
                    repository.currentState = DeviceState.Reconnecting(repository.preferenceRepository.woo)
                    repository.connectionState.onNext(repository.currentState)

                    repository.reconnectAttempts++

                    Timber.w("startDeviceDiscovery.onConnectError: $error - Trying to reconnect (Strategy: ${repository.reconnectionStrategy}, attempt: ${repository.reconnectAttempts})")

                    // The retry runs in repository.scope, not in the scope passed to invoke. It
                    // re-checks the state after the delay, so a disconnect or the loss of visible
                    // clients during the wait cancels it.
                    repository.scope.launch {
                        // Wait two seconds before reconnecting
                        delay(2000)

                        // Abort retry if we are no longer reconnecting or no client is visible anymore
                        if (repository.currentState !is DeviceState.Reconnecting || !repository.hasVisibleClients()) {
                            Timber.w("startDeviceDiscovery.onConnectError: Not retrying, we are not reconnecting anymore or have no clients that are visible anymore")
                            return@launch
                        }

                        // All checks have passed, retry
                        repository.connectTo(macAddress)
                    }
                }

                override fun onConnectSuccess() {
                    Timber.w("startDeviceDiscovery.onConnectSuccess: Connecting success!")

                    // Connected, so the attempt counter starts over
                    repository.reconnectAttempts = 0

                    repository.setState(DeviceState.Connected(repository.preferenceRepository.woo))

                    // Device observation starts only when connectScope is set; otherwise the state
                    // is Connected with no observation started.
                    repository.connectScope?.also { repository.observeDevice(it) }
                }

            })
        } catch (e: DiscoverWooDeviceException) {
            // Discovery failures are limited by maxDiscoveryAttempts but count on the same
            // reconnectAttempts as connect errors, so earlier connect retries lower the number of
            // discovery retries left.
            val retries = repository.reconnectionStrategy.maxDiscoveryAttempts
            if (retries != null && repository.reconnectAttempts >= retries) {
                Timber.w("startDeviceDiscovery.onError: ${e.message} - Max retries reached, giving up connecting (Strategy: ${repository.reconnectionStrategy})")
                // Unlike the connect-error path, no reason is passed here.
                repository.disconnect(sendEvent = true)
                return
            }

            repository.disconnect(sendEvent = false)
            repository.currentState = DeviceState.Reconnecting(repository.preferenceRepository.woo)
            repository.connectionState.onNext(repository.currentState)

            repository.reconnectAttempts++

            Timber.w("startDeviceDiscovery.onError: ${e.message} - Retrying...  (Strategy: ${repository.reconnectionStrategy}, attempt: ${repository.reconnectAttempts})")

            // This is the same delayed and re-checked retry as on a connect error.
            repository.scope.launch {
                // Wait two seconds before reconnecting
                delay(2000)

                // Abort retry if we are no longer reconnecting or no client is visible anymore
                if (repository.currentState !is DeviceState.Reconnecting || !repository.hasVisibleClients()) {
                    Timber.w("startDeviceDiscovery.onError: Not retrying, we are not reconnecting anymore or have no clients that are visible anymore")
                    return@launch
                }

                // All checks have passed, retry
                repository.connectTo(macAddress)
            }
        }
    }
}
