/*
 * Collects the attached device's GATT flow into a WatchCollector with index 1.
 */
package app.bluetooth.link

class GattFlowWatcher(private val connection: DeviceCheckManager) {
    suspend fun run() {
        connection.attachedDevice.gattFlow.collect(
            WatchCollector(connection, 1)
        )
    }
}
