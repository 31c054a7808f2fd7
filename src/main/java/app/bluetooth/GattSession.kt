package app.bluetooth

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import app.command.Command
import app.command.LevelCommand
import app.command.WooModeCommand
import app.device.BatteryLevel
import woo.model.DeviceModel
import app.packet.BatteryPacket
import app.packet.ClearPacket
import app.packet.NamePacket
import app.packet.Packet
import app.packet.ResetPacket
import app.packet.RetryPacket
import io.sentry.Sentry
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import woo.model.DeviceInfo
import woo.model.FirmwareInfo
import woo.model.HardwareStatus
import woo.model.LastError
import woo.model.NetCoreVersion
import woo.model.WooBattery

/**
 * Per-connection state holder: the device, its GATT handle, the characteristic
 * writer and the state flows updated from queued commands and packets.
 */
class GattSession(
    @JvmField val device: ScanDevice,
    val gatt: BluetoothGatt,
    val host: PacketReceiver,
    val writer: CharacteristicWriter,
) {
    val bondState: MutableStateFlow<CharSequence?>              = MutableStateFlow(null)
    val pendingRead: MutableStateFlow<Job?>                     = MutableStateFlow(null)
    val pendingWrite: MutableStateFlow<ByteArray?>              = MutableStateFlow(null)
    val pendingNotify: MutableStateFlow<BluetoothGattCharacteristic?> = MutableStateFlow(null)
    val pendingDescriptor: MutableStateFlow<BluetoothGattDescriptor?> = MutableStateFlow(null)
    val wooMode: MutableStateFlow<DeviceModel?>                 = MutableStateFlow(null)

    // Puts the device into Big Air when its mode is unknown or not supported.
    fun checkUnsupportedMode() {
        val mode = wooMode.value
        val needsRescue = mode == null || mode == DeviceModel.DFU || mode == DeviceModel.Bootloader
        if (needsRescue) {
            Sentry.captureMessage("Detected unsupported WOO mode (${wooMode.value}), attempting to put it into Big Air.")
            enqueueCommand(WooModeCommand(DeviceModel.BigAir.value))
            enqueueCommand(LevelCommand(5))
        }
    }

    /**
     * Every 3 seconds, queues a [ResetPacket] if nothing was received for more than
     * 7 seconds, then waits 7 more seconds before checking again.
     */
    suspend fun watchdog() = runWatchdog()

    suspend fun runWatchdog() {
        while (true) {
            currentCoroutineContext().ensureActive()
            delay(3_000L)

            if (System.currentTimeMillis() - (lastMessageTime.value ?: 0L) > 7_000L) {
                enqueuePacket(ResetPacket(1))
                delay(7_000L)
            }
        }
    }

    fun enqueueCommand(command: Command): Boolean {
        if (command is WooModeCommand) wooMode.value = DeviceModel.fromValue(command.mode)
        val writer = writer
        // Makes sure the lazily created profile exists before encoding.
        writer.profile.value
        val data: ByteArray = command.toBytes()
        Sentry.addBreadcrumb("Queuing $command")
        return writer.writeQueue.add(writer.profile.value.encode(command))
    }

    fun enqueuePacket(packet: Packet): Boolean {
        when (packet) {
            is NamePacket    -> deviceName.value = packet.name
            is RetryPacket   -> retryCount.value = packet.count
            is BatteryPacket -> batteryLevel.value = packet.level
            is ClearPacket   -> pendingMessages.clear()
            else             -> {}
        }
        val writer = writer
        // Makes sure the lazily created profile exists before encoding.
        writer.profile.value
        val data: ByteArray = packet.type.prefix + packet.payload()
        Sentry.addBreadcrumb("Queuing $packet")
        return writer.writeQueue.add(writer.profile.value.encode(packet))
    }

    val pendingPrefix: MutableStateFlow<ByteArray?> = MutableStateFlow(null)

    val deviceName: MutableStateFlow<String> = MutableStateFlow("")
    val retryCount: MutableStateFlow<Int>    = MutableStateFlow(0)
    val batteryLevel: MutableStateFlow<BatteryLevel?> = MutableStateFlow(null)

    val connectionState: MutableStateFlow<Int?> = MutableStateFlow(null)

    val pendingRequest: MutableStateFlow<Any?> = MutableStateFlow(null)

    /** Cleared when a [ClearPacket] is queued. */
    val pendingMessages = ArrayList<Packet>()

    /** Last time any message was received from the device (ms since epoch). */
    val lastMessageTime: MutableStateFlow<Long?> = MutableStateFlow(null)

    /** The packet receiver, drained while the connection lasts. */
    val stateObserver: PacketReceiver get() = host

    /** Every decoded message of the sensor, for the collectors of one kind (download, memory dump, live jumps). */
    val messages = MutableSharedFlow<Any>(replay = 0, extraBufferCapacity = 4096)

    // What the sensor reported; SessionMessageCollector keeps these up to date.
    /** The firmware version. */
    val deviceInfo: MutableStateFlow<DeviceInfo?> = MutableStateFlow(null)

    /** The sport mode. */
    val deviceModel: MutableStateFlow<DeviceModel?> get() = wooMode

    /** The bootloader version. */
    val firmware: MutableStateFlow<FirmwareInfo?> = MutableStateFlow(null)

    /** The network core's version (WOO 4). */
    val netCore: MutableStateFlow<NetCoreVersion?> = MutableStateFlow(null)

    /** The battery. */
    val readings: MutableStateFlow<WooBattery?> = MutableStateFlow(null)

    /** The log: idle with the jumps it holds, recording, empty, or erasing the flash. */
    val status: MutableStateFlow<HardwareStatus?> = MutableStateFlow(null)

    /** The last error the firmware recorded. */
    val error: MutableStateFlow<LastError?> = MutableStateFlow(null)

    /** How far a download has come (0..1), null when none runs. */
    val progress: MutableStateFlow<Float?> = MutableStateFlow(null)

    /** The result of the last download. */
    val outcome: MutableStateFlow<Any?> = MutableStateFlow(null)

    /** How many messages arrived. */
    val counter: MutableStateFlow<Int> = MutableStateFlow(0)

    val selection: MutableStateFlow<Any?> = MutableStateFlow(null)
    val details: MutableStateFlow<Any?> = MutableStateFlow(null)
    val settings: MutableStateFlow<Any?> = MutableStateFlow(null)

    /** The last message, as the state flows read it. */
    val store = MessageStore()

    class MessageStore {
        val state: MutableStateFlow<Any?> = MutableStateFlow(null)
    }
}
