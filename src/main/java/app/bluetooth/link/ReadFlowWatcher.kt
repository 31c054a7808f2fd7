/*
 * Collects the attached device's read flow into a WatchCollector with index 4.
 */
package app.bluetooth.link

class ReadFlowWatcher(private val connection: DeviceCheckManager) {
    suspend fun run() {
        connection.attachedDevice.readFlow.collect(
            WatchCollector(connection, 4)
        )
    }
}
