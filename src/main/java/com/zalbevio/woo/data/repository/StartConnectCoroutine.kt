package com.zalbevio.woo.data.repository

import app.core.data.device.state.DeviceState
import app.core.data.device.strategy.ReconnectStrategy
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
            if (devices.isEmpty()) {
                repository.setState(repository.createInitialState())
                return
            }

            // At least one device has been found, connect to the first one
            repository.connectedDevice = ConnectedDevice(devices.first())

            repository.setState(DeviceState.ConnectingState(repository.preferenceRepository.woo))

            repository.connectedDevice?.connect(object : WooGattCallback.ConnectListener {
                override fun onConnectError(error: String) {
                    repository.connectedDevice?.disconnect()

                    val retries = repository.reconnectionStrategy.maxReconnectAttempts
                    if (retries != null && repository.reconnectAttempts >= retries) {
                        Timber.w("startDeviceDiscovery.onConnectError: $error - Max retries reached (Strategy: ${repository.reconnectionStrategy}), disconnecting.")
                        repository.disconnect(fromError = true, error = "Device disconnected (1.1)")
                        return
                    }

                    repository.disconnect(fromError = false, error = "Device disconnected (1.2)")
                    repository.currentState = DeviceState.ReconnectingState(repository.preferenceRepository.woo)
                    repository.connectionState.onNext(repository.currentState)

                    repository.reconnectAttempts++

                    Timber.w("startDeviceDiscovery.onConnectError: $error - Trying to reconnect (Strategy: ${repository.reconnectionStrategy}, attempt: ${repository.reconnectAttempts})")

                    repository.scope.launch {
                        // Wait two seconds before reconnecting
                        delay(2000)

                        // Abort retry if we are no longer reconnecting or no client is visible anymore
                        if (repository.currentState !is DeviceState.ReconnectingState || !repository.hasVisibleClients()) {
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

                    repository.setState(DeviceState.ConnectedState(repository.preferenceRepository.woo))

                    repository.connectScope?.launch {
                        repository.device!!.enableNotification(
                            repository.connectedDevice!!.gattCallback.primaryCharacteristic,
                            MotionNotificationListener(repository)
                        )
                    }
                    repository.connectScope?.launch {
                        repository.device!!.enableNotification(
                            repository.connectedDevice!!.gattCallback.batteryCharacteristic,
                            BatteryNotificationListener(repository)
                        )
                    }
                    repository.connectScope?.launch {
                        repository.device!!.enableNotification(
                            repository.connectedDevice!!.gattCallback.powerNapCharacteristic,
                            PowernapNotificationListener(repository)
                        )
                    }
                    repository.connectScope?.launch {
                        repository.device!!.enableNotification(
                            repository.connectedDevice!!.gattCallback.goalCharacteristic,
                            GoalNotificationListener(repository)
                        )
                    }
                    repository.connectScope?.launch {
                        repository.device!!.enableNotification(
                            repository.connectedDevice!!.gattCallback.timeCharacteristic,
                            TimeSettingNotificationListener(repository)
                        )
                    }
                    repository.connectScope?.launch {
                        repository.device!!.enableNotification(
                            repository.connectedDevice!!.gattCallback.timezoneCharacteristic,
                            TimezoneOffsetListener(repository)
                        )
                    }
                    repository.connectScope?.launch {
                        repository.device!!.enableNotification(
                            repository.connectedDevice!!.gattCallback.batteryLevelCharacteristic,
                            BatteryLevelNotificationListener(repository)
                        )
                    }
                    repository.connectScope?.launch {
                        repository.device!!.enableNotification(
                            repository.connectedDevice!!.gattCallback.batteryLevelAlertCharacteristic,
                            BatteryLevelAlertNotificationListener()
                        )
                    }
                    repository.connectScope?.launch {
                        repository.device!!.enableNotification(
                            repository.connectedDevice!!.gattCallback.batteryLevelStateCharacteristic,
                            BatteryPowerStateNotificationListener()
                        )
                    }
                    repository.connectScope?.launch {
                        repository.device!!.enableNotification(
                            repository.connectedDevice!!.gattCallback.jumpsCharacteristic,
                            JumpsNotificationListener(repository)
                        )
                    }
                }

            })
        } catch (e: DiscoverWooDeviceException) {
            val retries = repository.reconnectionStrategy.maxDiscoveryAttempts
            if (retries != null && repository.reconnectAttempts >= retries) {
                Timber.w("startDeviceDiscovery.onError: ${e.message} - Max retries reached, giving up connecting (Strategy: ${repository.reconnectionStrategy})")
                repository.disconnect(fromError = true)
                return
            }

            repository.disconnect(fromError = false)
            repository.currentState = DeviceState.ReconnectingState(repository.preferenceRepository.woo)
            repository.connectionState.onNext(repository.currentState)

            repository.reconnectAttempts++

            Timber.w("startDeviceDiscovery.onError: ${e.message} - Retrying...  (Strategy: ${repository.reconnectionStrategy}, attempt: ${repository.reconnectAttempts})")

            repository.scope.launch {
                // Wait two seconds before reconnecting
                delay(2000)

                // Abort retry if we are no longer reconnecting or no client is visible anymore
                if (repository.currentState !is DeviceState.ReconnectingState || !repository.hasVisibleClients()) {
                    Timber.w("startDeviceDiscovery.onError: Not retrying, we are not reconnecting anymore or have no clients that are visible anymore")
                    return@launch
                }

                // All checks have passed, retry
                repository.connectTo(macAddress)
            }
        }
    }
}
