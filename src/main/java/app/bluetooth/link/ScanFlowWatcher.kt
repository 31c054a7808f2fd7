/*
 * Collects the attached device's scan flow into a WatchCollector with index 2.
 */
package app.bluetooth.link

class ScanFlowWatcher(private val connection: DeviceCheckManager) {
    suspend fun run() {
        connection.attachedDevice.scanFlow.collect(
            WatchCollector(connection, 2)
        )
    }
}
