package app.bluetooth.link

import app.bluetooth.ConnectedState
import app.bluetooth.DeviceManager
import app.bluetooth.DiscoveryEvent
import app.bluetooth.DiscoveryRecord
import app.bluetooth.DiscoveryResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.core.Checks
import app.sport.SportType
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import woo.model.DeviceModel

// The names the download uses for the collectors that do the work.

/** Stamps the download's last activity on each status or info packet. */
typealias SinkCollector = DataCollector

/** Keeps the QH, segment and trace data of the current jump. */
typealias StepCollector = PacketCollector

/** The sessions a download gave, ready to be saved as drafts. */
typealias DownloadedSessions = WooSessions

/** Marks the download's last activity. */
typealias DownloadManager = CollectionTracker

/** Ends a download: scanning has started, or discovery stopped. */
object DiscoveryOutcome {
    @JvmField
    val STARTED: PendingState = PendingState.idle

    @JvmField
    val TIMED_OUT: PendingState = PendingState.waiting
}

/** Discovery could not start. */
typealias DiscoveryError = ErrorState

// The download's collectors run side by side, each as its own job of the download's scope.
fun Checks.Companion.launch(scope: CoroutineScope, context: CoroutineContext?, block: HardwareInfoCollector, mask: Int): Deferred<Unit> =
    scope.async(context ?: scope.coroutineContext) { block.run() }

fun Checks.Companion.launch(scope: CoroutineScope, context: CoroutineContext?, block: FirmwareCollector, mask: Int): Deferred<Unit> =
    scope.async(context ?: scope.coroutineContext) { block.run() }

fun Checks.Companion.launch(scope: CoroutineScope, context: CoroutineContext?, block: TransferProgressCollector, mask: Int): Deferred<Unit> =
    scope.async(context ?: scope.coroutineContext) { block.run() }

fun Checks.Companion.launch(scope: CoroutineScope, context: CoroutineContext?, block: ResponseCollector, mask: Int): Deferred<Unit> =
    scope.async(context ?: scope.coroutineContext) { block.run() }

fun Checks.Companion.launch(scope: CoroutineScope, context: CoroutineContext?, block: NotificationCollector, mask: Int): Deferred<Unit> =
    scope.async(context ?: scope.coroutineContext) { block.run() }

fun Checks.Companion.launch(scope: CoroutineScope, context: CoroutineContext?, block: ErrorCollector, mask: Int): Deferred<Unit> =
    scope.async(context ?: scope.coroutineContext) { block.run() }

fun Checks.Companion.launch(scope: CoroutineScope, context: CoroutineContext?, block: StateCollector, mask: Int): Deferred<Unit> =
    scope.async(context ?: scope.coroutineContext) { block.run() }

fun Checks.Companion.launch(scope: CoroutineScope, context: CoroutineContext?, block: CollectJumpsLambda, mask: Int): Deferred<Unit> =
    scope.async(context ?: scope.coroutineContext) { block() }

fun Checks.Companion.launch(scope: CoroutineScope, context: CoroutineContext?, block: ConnectionWatchdog, mask: Int): Deferred<Unit> =
    scope.async(context ?: scope.coroutineContext) { block.run() }

/**
 * Downloads every session the connected sensor holds: checks that what the download needs is known (the sensor's id,
 * firmware, bootloader, hardware version, mode and sport), then runs the download's collectors until one of them has a
 * result. The result is the sessions ([WooSessions]) or why there are none ([CheckStatus]).
 */
suspend fun WooCheckManager.downloadSessions(): SessionResult {
    val connected = attachedDevice.connectionState.value as? ConnectedState ?: return CheckStatus.timeout
    val session = connected.device
    val wooId = preferenceRepository.selectedDevice.value ?: session.device.deviceName ?: return CheckStatus.missingWooId
    val firmwareVersion = session.deviceInfo.value ?: return CheckStatus.missingFwv
    val hardwareVersion = firmwareVersion.hardwareVersion ?: return CheckStatus.missingHwv
    val bootloader = session.firmware.value ?: return CheckStatus.missingBlv
    val mode = session.deviceModel.value ?: return CheckStatus.missingMode
    val sport = attachedDevice.filtersFlow.value as SportType? ?: return CheckStatus.missingSport
    if (mode != DeviceModel.BigAir && mode != DeviceModel.Freestyle) return CheckStatus.missingGameType
    val lastActivity = Ref.LongRef().apply { element = System.currentTimeMillis() }
    val coordinator = DownloadCoordinator(
        CollectionTracker(preferenceRepository, attachedDevice), Ref.ObjectRef<SyncState>(), Ref.ObjectRef(), hardwareVersion, sport,
        lastActivity, Ref.IntRef(), session, firmwareVersion, bootloader, mode, wooId,
    )
    session.progress.value = 0f
    try {
        return coroutineScope { coordinator.run(this) } as SessionResult
    } finally {
        session.progress.value = null
    }
}

/**
 * Keeps what the connected sensor answers as preferences while [scope] lasts ([ResponseCollector2], case by case): its
 * firmware, bootloader and network core versions, its mode and its last error, which the support screen shows.
 */
fun WooCheckManager.keepAnswers(scope: CoroutineScope) =
    listOf(attachedDevice.deviceInfo, attachedDevice.firmwareInfo, attachedDevice.filterFlow, attachedDevice.deviceModel, attachedDevice.lastError)
        .forEachIndexed { case, answers -> scope.launch { answers.collect(ResponseCollector2(this@keepAnswers, case)) } }

/** The manager whose discovery the controller starts and stops. */
val DiscoveryController.deviceManager: DeviceManager get() = wooDeviceManager

/** Keeps the devices a discovery found, for the list of the connect screen. */
fun DiscoveryController.onDiscoveryEvent(event: DiscoveryEvent) {
    if (event is DiscoveryEvent.Scanning) scope.value = event.devices
}

/** The discovery's results as events: loading, scanning with the devices found so far, failed, or timed out. */
val DiscoveryRecord.events: Flow<DiscoveryEvent>
    get() = (results as Flow<*>).map { DiscoveryEvent.of(it as DiscoveryResult) }

/** Stops looking for sensors (the connect screen is left). */
fun DiscoveryController.stop() = stopDiscovery()
