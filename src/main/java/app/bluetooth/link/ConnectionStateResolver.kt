package app.bluetooth.link

import app.bluetooth.ConnectedState
import app.bluetooth.ConnectingState2
import app.bluetooth.DiscoveringState
import app.bluetooth.DisconnectedState

class ConnectionStateResolver(
    private val owner: SensorDownloadManager,
    private val deviceAddress: String
) {
    suspend fun run(): RecordResult = when (val event = owner.attachedDevice.connectionState.value) {
        is ConnectedState -> SensorDownloadManager.downloadMemory(
            owner,
            deviceAddress,
            event.session
        )

        is ConnectingState2 -> throw IllegalStateException("Connecting")
        DisconnectedState -> throw IllegalStateException("Disconnected")
        is DiscoveringState -> throw IllegalStateException("Discovering")
    }
}
