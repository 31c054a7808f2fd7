package app.bluetooth

import app.billing.PurchaseCoroutine
import app.billing.a
import app.billing.c
import app.commands.CodeCommand
import app.commands.FlagCommand
import app.download.JumpBatch
import app.download.jumps
import app.progress.JumpTracker
import app.protocol.DownloadJumpMessage
import app.protocol.TimeSyncMessage
import com.android.billingclient.api.Purchase
import com.zalbevio.woo.data.repository.billing.BillingRepository
import com.zalbevio.woo.feature.feed.FeedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.TimeZone
import timber.log.Timber

// Collector shared by several flows; [caseIndex] decides how [primary] and [secondary] are used.
class MultiStepCollector(
    val caseIndex: Int,
    val primary: Any?,
    val secondary: Any?
) : FlowCollector<Any?> {

    // Emits START once, on the first positive subscriber count.
    suspend fun emitStartIfNeeded(count: Int) {
        if (count > 0) {
            val started = primary as kotlin.jvm.internal.Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (secondary as FlowCollector<Any?>).emit(kotlinx.coroutines.flow.SharingCommand.START)
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val event = value as ConnectionEvent
                if (event is ConnectingState) {
                    (primary as DeviceManager).state.value = DeviceConnectingState(secondary as ScanDevice, event.gatt)
                } else if (event is ErrorState) {
                    Timber.Forest.e("Connect! error ${(secondary as ScanDevice).name} (${event.message}) - attaching again")
                    val manager = primary as DeviceManager
                    val name = (secondary as ScanDevice).name
                    manager.attach(name!!, true)
                } else if (event is SuccessState) {
                    Timber.Forest.e("Connect!ed ${(secondary as ScanDevice).name} - Initializing")

                    val manager = primary as DeviceManager
                    val device = event.device
                    val coroutine = ObserveStateCoroutine(device)
                    manager.scope.launch { coroutine.execute() }
                    manager.state.value = ConnectedState(device)
                    Timber.Forest.d("Connected, initializing...")

                    manager.sendCommand(FlagCommand(false))

                    manager.sendTimeSync(TimeSyncMessage(Calendar.getInstance(TimeZone.getTimeZone("GMT"))))

                    manager.sendCommand(CodeCommand(9))

                    manager.sendCommand(CodeCommand(1))

                    manager.sendCommand(CodeCommand(3))

                    manager.sendCommand(CodeCommand(5))
                }
            }
            1 -> {
                val activePurchase = (value as List<Purchase>?)?.firstOrNull { purchase ->
                    val sku = purchase.a()
                    val isMonthly = sku.contains("woo_subscription_monthly")
                    val isAnnual = sku.contains("woo_subscription_annual")
                    if (isMonthly || isAnnual) {
                        // 4 marks a pending purchase (2), anything else counts as purchased (1).
                        val purchaseState = if (purchase.c.optInt("purchaseState", 1) != 4) 1 else 2
                        purchaseState == 1 && purchase.c.optBoolean("acknowledged", true)
                    } else false
                }

                val hasActivePurchase: Boolean?
                val repository = secondary as BillingRepository
                if (activePurchase != null) {
                    if (repository.initialized.not()) {
                        CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch(block = PurchaseCoroutine(
                            repository, activePurchase, null))
                    }
                    hasActivePurchase = true
                } else {
                    if (repository.initialized.not()) {
                        repository.initialized = true
                    }
                    hasActivePurchase = repository.subscriptionActive
                }
                (primary as FlowCollector<Any?>).emit(hasActivePurchase)
            }
            2 -> {
                val jump = value as DownloadJumpMessage

                val jump2 = jump.jump
                Timber.Forest.d(
                    "WOO Download: DownloadJump - relativeTimeStamp=${jump2.relativeTimeStamp} height=${jump2.height}"
                )
                JumpTracker.track(secondary as kotlin.jvm.internal.Ref.LongRef)
                val builder = (primary as kotlin.jvm.internal.Ref.ObjectRef<*>).element as JumpBatch?
                if (builder != null) {
                    builder.jumps.add(jump.jump)
                }
            }
            3 -> {
                val results = value as List<*>
                val viewModel = secondary as FeedViewModel
                val mapped = (results as List<Any?>).sortedWith(s.f_2(viewModel, 4))
                (primary as FlowCollector<Any?>).emit(mapped)
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val action = secondary as suspend (Any?) -> Any?
                action(value)
                (primary as FlowCollector<Any?>).emit(value)
            }
            else -> emitStartIfNeeded((value as Number).toInt())
        }
    }

    /** Handles what a connection attempt of [device] reports, for [manager]. */
    constructor(manager: DeviceManager, device: ScanDevice) : this(0, manager, device)
}
