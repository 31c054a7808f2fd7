/*
 * Collects the attached device's write flow into the shared WRITE_LOG collector and suspends until
 * it ends.
 */
package app.bluetooth.link

class WriteFlowWatcher(private val connection: DeviceCheckManager) {
    suspend fun run() {
        connection.attachedDevice.writeFlow.collect(LogCollector.WRITE_LOG)
    }
}
