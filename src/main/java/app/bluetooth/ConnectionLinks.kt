package app.bluetooth

import app.command.Command
import app.model2.LimitMode
import app.packet.Packet
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.MutableStateFlow

// The names the connection code uses for the classes that carry them.

/** What a connection attempt reports. */
typealias ConnectionEvent = ConnectionState

/** The connection attempt is under way. */
typealias ConnectingGatt = ConnectingState

/** The device state while its GATT connection is under way. */
typealias DeviceConnectingState = ConnectingState2

/** The GATT layout of a sensor. */
typealias DeviceDefinition = GattProfile

/** The per-connection state holder, as the state flows read it. */
typealias ConnectionSession = GattSession

typealias GattCommand = Command

typealias GattPacket = Packet

/** A holder that collectors write their result into. */
typealias StateHolder = Ref.ObjectRef<Any?>

typealias ScanListener = DiscoverCallback

typealias ScanRequest = BatchScanCallback

typealias DeviceScanCallback = BatchScanCallback

typealias FoundResult = ScanResultSuccess

typealias NotFoundResult = ScanResultError

/** Counts the screens that use the sensor. */
typealias HashtagFilter = ActivityVisibilityCallbacks

var Ref.ObjectRef<Any?>.value: Any?
    get() = element
    set(value) {
        element = value
    }

/** The session of the connected device. */
val ConnectedState.session: GattSession get() = device

val ConnectedState.connection: GattSession get() = device

/** Phones whose Bluetooth stack needs the AUTO transport and no connection priority. */
object WeakManufacturers {
    fun isWeak(): Boolean = ManufacturerUtil.isHuaweiDevice()
}

/** How many discoveries a reconnection strategy tries, and how long each may take. */
val LimitMode.maxDiscoveryAttempts: Int get() = if (this == LimitMode.Infinite) Int.MAX_VALUE else 3

val LimitMode.maxDurationAttemptDiscovery: Long get() = if (this == LimitMode.Infinite) 30_000L else 10_000L

fun LimitMode.isRediscoverLimitReached(attempt: Int): Boolean = attempt >= maxDiscoveryAttempts

fun LimitMode.shouldReconnect(rediscoverCount: Int, reconnectCount: Int): Boolean =
    this == LimitMode.Infinite || rediscoverCount + reconnectCount > 0

/** Connects [device]: the flow of what the attempt reports, starting with [ConnectingGatt]. */
fun DiscoveryManager.connectionEvents(device: ScanDevice): Flow<ConnectionEvent> = flow {
    val holder = StateHolder()
    val callback = GattCallback(ConnectErrorHandler(device, holder))
    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {
        GattConnectCoroutine(device, callback, holder).execute()
    }
    @Suppress("UNCHECKED_CAST")
    emitAll(holder.element as Flow<ConnectionEvent>)
}

/** Starts the connection's jobs (receiver, writer, watchdog, message collector) and runs them until cancelled. */
suspend fun ConnectedSetupCoroutine.execute() {
    coroutineScope {
        @Suppress("UNCHECKED_CAST")
        (this@execute as suspend CoroutineScope.() -> Any?).invoke(this)
    }
}

/** Hears the scan results of one device. */
fun interface ScanResultListener {
    fun onScanResult(result: DiscoveryResult)
}

fun ScanDevice.onScanResult(result: DiscoveryResult, state: MutableStateFlow<DiscoveryResult>) {
    state.value = result
}

/** A device already seen needs no scan: its discovery succeeds at once, in the state returned (the listener's state is this one). */
fun ScanDevice.startDiscovery(listener: ScanResultListener): MutableStateFlow<DiscoveryResult> =
    MutableStateFlow(SuccessResult(listOf(this)))

/** Reports a failed discovery. */
fun DiscoverCallback.fail(error: String) = onFailure(error)

/** The jump's height in metres. */
val jump.RawJump.height: Double get() = maxHeight

/** What a discovery reports, as the connect screen reads it. */
sealed class DiscoveryEvent {
    object Loading : DiscoveryEvent()
    class Scanning(val devices: List<ScanDevice>) : DiscoveryEvent()
    class Failed(val message: String) : DiscoveryEvent()
    object TimedOut : DiscoveryEvent()

    companion object {
        fun of(result: DiscoveryResult): DiscoveryEvent = when {
            result == EmptyResult.UNKNOWN -> TimedOut
            result is ErrorResult -> Failed(result.message)
            result is SuccessResult -> Scanning(result.devices)
            else -> Loading
        }
    }
}

/** Connects the sensor the user paired, the way [mode] says to retry. */
class DeviceConnector(private val preferences: app.repository.PreferenceRepository, @JvmField val G: DeviceManager) {
    fun e(mode: LimitMode) {
        val name = preferences.selectedDevice.value ?: return
        G.connect(name, mode)
    }
}
