/*
 * Collects the attached device's disconnect flow into the shared DISCONNECT_LOG collector and
 * suspends until that flow ends.
 */
package app.bluetooth.link

class DisconnectFlowWatcher(private val connection: DeviceCheckManager) {
    suspend fun run() {
        connection.attachedDevice.disconnectFlow.collect(LogCollector.DISCONNECT_LOG)
    }
}
