/*
 * Collects the attached device's notify flow into a WatchCollector with index 3.
 */
package app.bluetooth.link

class NotifyFlowWatcher(private val connection: DeviceCheckManager) {
    suspend fun run() {
        connection.attachedDevice.notifyFlow.collect(
            WatchCollector(connection, 3)
        )
    }
}
