/*
 * Starts a memory download only when the attached device is currently connected, handing the
 * connected session to SensorDownloadManager.downloadMemory together with the owner and address.
 * Every other connection state fails the call instead of waiting.
 */
package app.bluetooth.link

import app.bluetooth.ConnectedState
import app.bluetooth.ConnectingState2
import app.bluetooth.DiscoveringState
import app.bluetooth.DisconnectedState

/** The connected sensor's session. */
private val ConnectedState.session get() = device

class ConnectionStateResolver(
    private val owner: SensorDownloadManager,
    private val deviceAddress: String
) {
    /**
     * The state value is read once, so a device that is still connecting fails right away with
     * IllegalStateException naming the state rather than waiting for the connection to finish.
     */
    suspend fun run(): RecordResult = when (val event = owner.attachedDevice.connectionState.value) {
        is ConnectedState -> SensorDownloadManager.downloadMemory(
            owner,
            deviceAddress,
            event.session
        )

        is ConnectingState2 -> throw IllegalStateException("Connecting")
        is DisconnectedState -> throw IllegalStateException("Disconnected")
        is DiscoveringState -> throw IllegalStateException("Discovering")
    }
}
