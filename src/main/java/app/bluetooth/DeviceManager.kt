/*
 * Drives one sensor link at a time through the states held in state. connect and attach first tear
 * down any current link, then launch ConnectWithDelayCoroutine in scope. discoverAndConnect starts
 * a scan through the registry and waits on DiscoverDevicesCoroutine for a result. It then either
 * retries under reconnectionStrategy or hands the first device found to connectDevice. Commands
 * and packets are queued only while the state is ConnectedState, and every send helper goes
 * through canRequest; construction registers a lifecycle callback object with the application.
 */
package app.bluetooth

import android.app.Activity
import android.app.Application
import androidx.fragment.app.Fragment
import app.bluetooth.ConnectingState2 as ConnectingState
import app.bluetooth.DisconnectedState.instance as DisconnectedState
import app.bluetooth.EmptyResult.EMPTY
import app.bluetooth.ScanEvent as ConnectionState
import app.command.Command
import app.model2.LimitMode
import app.sensor.SensorFragment
import app.util.isBluetoothEnabled
import com.zalbevio.woo.bluetooth.BleDeviceFilter
import com.zalbevio.woo.feature.configuresession.ConfigureSessionActivity
import com.zalbevio.woo.feature.main.MainActivity
import com.zalbevio.woo.feature.mywoo.settings.WooSettingsActivity
import com.zalbevio.woo.feature.ride.RideActivity
import com.zalbevio.woo.feature.ride.complete.CompleteRideActivity
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.UUID
import java.util.concurrent.CancellationException

/**
 * Central orchestrator for Bluetooth device discovery and connection.
 *
 * Auto-reconnects based on the configured reconnection strategy.
 */
class DeviceManager(
    application: Application,
    @JvmField val registry: DiscoveryManager
) {

    /**
     * Starts disconnected; disconnect and every refused retry put it back to DisconnectedState,
     * and canRequest and canSend accept work only in ConnectedState.
     */
    @JvmField
    val state = MutableStateFlow<ConnectionState>(DisconnectedState)

    /**
     * Read anew on each discovery attempt, here and by DiscoveryTimeoutCoroutine, so a change
     * affects the next attempt rather than one already waiting.
     */
    var reconnectionStrategy = LimitMode.Default

    companion object {
        /**
         * Matched by exact runtime class, so subclasses of these activities don't count.
         */
        private val supportedActivities = listOf(
            WooSettingsActivity::class,
            ConfigureSessionActivity::class,
            RideActivity::class,
            CompleteRideActivity::class
        )

        fun isSupportedActivity(activity: Activity) =
            supportedActivities.contains(activity::class)

        /**
         * Ignores manager and gives the same answer as the one-argument form.
         */
        @JvmStatic
        fun isSupportedActivity(manager: DeviceManager, activity: Activity) = isSupportedActivity(activity)

        @JvmField
        val supportedFragments = mapOf(
            MainActivity::class to listOf(
                SensorFragment::class
            )
        )

        /**
         * Checks the fragment's class against every list, whatever activity key it sits under.
         */
        fun isSupportedFragment(fragment: Fragment) =
            supportedFragments.values.flatten().contains(fragment::class)

        /**
         * Same as the one-argument form; manager is unused.
         */
        @JvmStatic
        fun isSupportedFragment(manager: DeviceManager, fragment: Fragment) = isSupportedFragment(fragment)
    }

    /**
     * Sets the [reconnectionStrategy], then attaches to the device named [deviceName].
     */
    fun connect(deviceName: String, reconnectionStrategy: LimitMode) {
        // Stored before attach so the work attach launches reads the new strategy.
        this.reconnectionStrategy = reconnectionStrategy

        attach(deviceName, withDelay = false)
    }

    /**
     * Passed with rediscoverCount to shouldReconnect and written to logs; nothing in this class
     * changes either counter.
     */
    @JvmField
    var reconnectCount = 0

    /**
     * Connects a device by name, optionally delaying.
     */
    internal fun attach(woo: String, withDelay: Boolean) {
        // Teardown runs first and synchronously, because cancelChildren in disconnect would
        // otherwise also cancel the job launched below.
        disconnect()
        Timber.e("Attach: $woo")
        scope.launch {
            ConnectWithDelayCoroutine(withDelay, this@DeviceManager, woo).execute()
        }
    }

    /**
     * Discovers [woo], retrying as the reconnection strategy allows, and connects to the first device found.
     */
    @JvmName("discoverAndConnect")
    internal suspend fun discoverAndConnect(woo: String, discoveryAttempt: Int = 0): Boolean {
        Timber.e("Discover $woo ($discoveryAttempt / ${reconnectionStrategy.maxDiscoveryAttempts})")
        state.value = DiscoveringState(woo)

        // Only the Infinite strategy asks the registry for an open-ended scan.
        val record = startDiscovery(woo, reconnectionStrategy == LimitMode.Infinite)
        val result =
            withContext(Dispatchers.IO) {
                with(DiscoverDevicesCoroutine(
                    this@DeviceManager, record
                )) { execute() }
            }

        when (result) {
            is NotFoundResult -> {
                // The attempt limit is checked before shouldReconnect; either one refusing ends
                // the search with DisconnectedState and false.
                if (reconnectionStrategy.isRediscoverLimitReached(discoveryAttempt)) {
                    Timber.w("Discover $woo limit reached: ${result.message} ($discoveryAttempt / ${reconnectionStrategy.maxDiscoveryAttempts}) | ($rediscoverCount/$reconnectCount)")
                    state.value = DisconnectedState
                    return false
                }
            }

            else -> Unit
        }

        when (result) {
            is NotFoundResult -> {
                if (!reconnectionStrategy.shouldReconnect(rediscoverCount, reconnectCount)) {
                    Timber.e("Discover $woo no need to reconnect: ${result.message} ($discoveryAttempt / ${reconnectionStrategy.maxDiscoveryAttempts}) | ($rediscoverCount/$reconnectCount)")
                    state.value = DisconnectedState
                    return false
                }
                // Each retry pauses 250 ms and recurses with the attempt raised by one, e.g. a
                // miss at attempt 0 that passes both checks comes back as attempt 1.
                delay(250)
                return discoverAndConnect(
                    woo,
                    discoveryAttempt + 1
                )
            }

            is FoundResult -> {
                Timber.e("Discovered $woo ($discoveryAttempt / ${reconnectionStrategy.maxDiscoveryAttempts})")
                // Only the first device found is used; true is returned once connectDevice's
                // collection finishes, whatever the connection's outcome.
                val device = result.devices.first()
                Timber.e("Connecting ${device.name}")
                connectDevice(device)
                return true
            }
        }
    }

    @JvmField
    var rediscoverCount = 0

    /**
     * Disconnects and cancels any discovery or connect in progress.
     * It is safe to call multiple times
     */
    fun disconnect() {
        Timber.d("Disconnecting ${state.value}")

        // Cancels jobs launched in scope but keeps its SupervisorJob alive, so later attach calls
        // can still launch there.
        scope.coroutineContext.cancelChildren(CancellationException("Disconnecting"))

        // Repeat calls are harmless: once the state is DisconnectedState it falls to the empty
        // else branch. A connected link is disconnected before close, and a connecting one is only
        // closed.
        when (val state = state.value) {
            is DiscoveringState -> {
            }

            is ConnectingState -> {
                state.gatt.close()
            }

            is ConnectedState -> {
                state.session.gatt.disconnect()
                state.session.gatt.close()
            }

            else -> Unit
        }
        this@DeviceManager.state.value = DisconnectedState
    }

    /**
     * SupervisorJob keeps one failed child from cancelling its siblings or the scope itself.
     */
    val scope = CoroutineScope(Dispatchers.Default + SupervisorJob() + CoroutineName("WooDevice"))

    val connectionState by lazy(app.repository.Initializer<kotlinx.coroutines.flow.StateFlow<ConnectionState>>(this, 19))

    suspend fun connectDevice(device: ScanDevice) {
        // Suspends until the flow from discoverDevice completes or the caller is cancelled;
        // MultiStepCollector handles each emitted value.
        registry.discoverDevice(device)
            .collect(MultiStepCollector(this, device))
    }

    /**
     * Initializers run in declaration order, so this block sees state and scope already set when
     * it hands this to the callback object.
     */
    init {
        val gattCallback = HashtagFilter(this)
        application.registerActivityLifecycleCallbacks(gattCallback)
    }

    fun startDiscovery(deviceName: String, indefinite: Boolean): DiscoveryRecord {
        Timber.d("Discovering $deviceName")
        // A fresh random id keys this scan request in registry.discoveredDevices and ties it to
        // the returned record.
        val registrationId = UUID.randomUUID().toString()

        val initialResult = MutableStateFlow<DiscoveryResult>(EMPTY)

        val scanListener = ScanListener(deviceName, initialResult)

        val modelFilter = BleDeviceFilter(deviceName)

        val scanRequest =
            ScanRequest(
                registry.scanner, modelFilter, scanListener
            )

        // With Bluetooth off no scan starts and the listener fails at once. The request is still
        // registered and a record returned, so callers learn of the failure through the result
        // flow.
        if (isBluetoothEnabled()) {
            Timber.d("Discover $deviceName started")
            registry.startDiscovery(
                indefinite, scanRequest
            )
        } else {
            Timber.d("Discover $deviceName error")
            scanListener.fail("Bluetooth is not enabled")
        }

        registry.discoveredDevices[registrationId] = scanRequest

        val record = DiscoveryRecord(registrationId, initialResult)

        // Launched in its own IO scope rather than in scope, so disconnect's cancelChildren
        // doesn't stop the timeout check.
        CoroutineScope(Dispatchers.IO).launch {
            DiscoveryTimeoutCheckContinuation(initialResult, registry, record).execute()
        }

        return record
    }

    /**
     * Only a connected session can take work; the result is whatever the session's queue reports.
     */
    fun canRequest(command: GattCommand): Boolean =
        when (val state = state.value) {
            is DiscoveringState -> false
            is DisconnectedState -> false
            is ConnectingState -> false
            is ConnectedState -> state.session.enqueueCommand(command)
        }

    fun canSend(packet: GattPacket): Boolean =
        when (val state = state.value) {
            is DiscoveringState -> false
            is DisconnectedState -> false
            is ConnectingState -> false
            is ConnectedState -> state.session.enqueuePacket(packet)
        }

    /**
     * These six helpers are identical; each forwards its Command to canRequest.
     */
    fun sendCommand(command: Command): Boolean = canRequest(command)

    fun sendTimeSync(message: Command): Boolean = canRequest(command = message)

    fun sendControl(command: Command): Boolean = canRequest(command)

    fun dispatch(command: Command): Boolean = canRequest(command)

    fun post(command: Command): Boolean = canRequest(command)

    fun track(command: Command): Boolean = canRequest(command)

    /** Scans for any sensor (the name prefix WOO) without connecting; the record's results list what is found. */
    fun discoverDevices(): DiscoveryRecord = startDiscovery(BleDeviceFilter.WOO_DEVICE_PREFIX, false)
}
