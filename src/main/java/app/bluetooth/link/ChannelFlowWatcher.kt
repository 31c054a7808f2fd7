/*
 * Collects the attached device's channel flow into a WatchCollector built with this connection and
 * index 0; run suspends for as long as the flow keeps emitting.
 */
package app.bluetooth.link

class ChannelFlowWatcher(private val connection: DeviceCheckManager) {
    suspend fun run() {
        connection.attachedDevice.channelFlow.collect(
            WatchCollector(connection, 0)
        )
    }
}
