/*
 * Runs one jumps download from a device: it launches nine collectors in the given scope, sends a
 * start command through the GATT session, then polls a private result holder until it is filled.
 * Only the jumps collector and the connection watchdog receive that private holder, so only they
 * can end the wait; the other collectors share the caller's status and result holders. Once a
 * result arrives every launched job is cancelled and the value is returned.
 */
package app.bluetooth.link

import app.bluetooth.GattSession
import app.bluetooth.command.BleCommand
import app.network.ErrorParser
import app.core.Checks
import woo.model.DeviceInfo
import woo.model.DeviceModel
import woo.model.FirmwareInfo
import app.ref.Holder
import app.ref.StateHolder
import app.ref.getValue
import app.ref.SyncSink
import app.sport.SportType
import com.zalbevio.bluetooth.bluetooth.model.WooHardwareVersion
import kotlinx.coroutines.CoroutineScope

/**
 * sink is handed to every collector and is read by the watchdog as the time of last device
 * activity, so the 20-second timeout depends on it being refreshed.
 */
class DownloadCoordinator(
    private val owner: CollectionTracker,
    private val statusHolder: StateHolder<SyncState>,
    private val resultHolder: StateHolder<Any?>,
    private val hardwareVersion: WooHardwareVersion,
    private val deviceConfig: SportType,
    private val sink: Holder<Long>,
    private val progressSink: SyncSink,
    private val settings: GattSession,
    private val firmwareVersion: DeviceInfo,
    private val firmwareInfo: FirmwareInfo,
    private val hwInfo: DeviceModel,
    private val wooId : String,
) {

    suspend fun run(scope: CoroutineScope): Any? {
        // Created fresh for every run, so a value left from an earlier download cannot end this
        // one early.
        val downloadResult = StateHolder<Any?>()
        // Every launch result is kept as a Deferred so that all nine can be cancelled after the
        // wait.
        val jobs = ErrorParser.listOf(
            *arrayOf<kotlinx.coroutines.Deferred<*>>(
                Checks.launch(
                    scope, null, HardwareInfoCollector(
                        owner, statusHolder, resultHolder, hardwareVersion, deviceConfig, sink
                    ), 3
                ), Checks.launch(
                    scope, null,
                    FirmwareCollector(
                        owner,
                        sink
                    ), 3
                ), Checks.launch(
                    scope, null,
                    TransferProgressCollector(
                        owner,
                        resultHolder,
                        sink,

                        ), 3
                ), Checks.launch(
                    scope, null,
                    ResponseCollector(
                        owner, statusHolder, resultHolder, sink

                    ), 3
                ), Checks.launch(
                    scope, null,
                    NotificationCollector(
                        owner, statusHolder, resultHolder, sink

                    ), 3
                ), Checks.launch(
                    scope, null,
                    ErrorCollector(
                        owner,
                        statusHolder,
                        resultHolder,
                        sink, ), 3
                ), Checks.launch(
                    scope, null,
                    StateCollector(
                        owner,
                        sink,
                    ), 3
                ), Checks.launch(
                    scope, null,
                    CollectJumpsLambda(
                        owner,
                        resultHolder,
                        progressSink,
                        downloadResult,
                        settings,
                        firmwareVersion,
                        firmwareInfo,
                        hardwareVersion,
                        hwInfo,
                        wooId,
                        sink,
                    ), 3
                ), Checks.launch(
                    scope, null,
                    ConnectionWatchdog(
                        sink,
                        downloadResult,
                        resultHolder,
                        statusHolder
                    ), 3
                )
            )
        )

        // Sent only after all collectors are launched, so they are already listening when the
        // device starts answering.
        settings.enqueueCommand(BleCommand(3))
        // Wait until one of the collectors reports a result
        while (downloadResult.getValue() == null) {
            // Polling at 500 ms means a stored result is noticed up to half a second later.
            Checks.delay(500)
        }
        // Cancelling stops the collectors and the watchdog, whose loop would otherwise run
        // forever.
        for (job in jobs) {
            (job as kotlinx.coroutines.Job).cancel(null)
        }
        // Non-null here because the loop exits only once the holder has a value.
        return downloadResult.getValue()!!
    }

}
