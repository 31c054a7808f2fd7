/*
 * Serves several flows through one FlowCollector, choosing the work by kind and casting the three
 * untyped slots to whatever that kind needs. A slot of the wrong type fails with
 * ClassCastException. Kinds 0 and 1 turn discovery results into side effects. Kind 0 records
 * failures in a shared reference, replaces a shared device list on success and cancels its scope
 * once devices arrive. Other discovery kinds log each result and cancel the scope on the first
 * timeout, error or success. Kind 2 turns downloaded jumps into live locations sent through the
 * ride service's repository, kind 3 forwards only values whose key changed, and any other kind
 * passes each value on together with values stored at construction.
 */
package app.bluetooth

import android.location.Location
import app.location.LiveLocations
import app.model.LiveJumpBuilder
import app.protocol.DownloadJumpMessage
import com.zalbevio.woo.feature.ride.RideForegroundService
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

// Collector shared by several flows; [kind] decides how the three slots are used.
class DiscoveryCollector(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
) : FlowCollector<Any?> {

    /**
     * Builds a kind-3 collector: the previous-key holder goes in primary, the flow whose F and G
     * are used in emit goes in secondary, and the receiver of passed values goes in tertiary.
     */
    constructor(
        flow: dq.f_2<Any?>,
        previousKey: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
        downstream: FlowCollector<Any?>
    ) : this(3, previousKey, flow, downstream)

    /**
     * Builds a kind-4 collector: the context is kept in primary, and secondary and tertiary hold
     * values computed once, from the context and from downstream, when the collector is created.
     */
    constructor(
        downstream: FlowCollector<Any?>,
        emitContext: CoroutineContext
    ) : this(4, emitContext, o3.q_2.S(emitContext), eq.g0_2(downstream, null))

    /**
     * Kinds 0 and 1 share this handler. For both, EMPTY changes no state, so nothing is cancelled
     * until a later result arrives.
     */
    fun handleDiscoveryEvent(event: DiscoveryResult) {
        val unknownResult = EmptyResult.UNKNOWN
        val emptyResult = EmptyResult.EMPTY
        when (kind) {
            0 -> {
                if (event == emptyResult) {
                    return
                }
                // Kind 0 never cancels on timeout or error; it only records the reason and keeps
                // collecting.
                if (event == unknownResult) {
                    (primary as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element = "Timeout"
                } else if (event is ErrorResult) {
                    (primary as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element = event.message
                } else if (event is SuccessResult) {
                    (secondary as MutableList<ScanDevice>).apply {
                        // Clearing first means the list holds only the latest success's devices
                        // rather than an accumulation; an empty success empties it.
                        clear()
                        addAll(event.devices)
                    }
                    // An empty success leaves the scope running, so collection continues.
                    if (event.devices.isNotEmpty()) {
                        (tertiary as CoroutineScope).cancel("Found")
                    }
                }
            }
            else -> {
                // Any result other than EMPTY cancels the scope, so collection stops after the
                // first timeout, error or success. A timeout stores secondary, a String or null,
                // as the recorded reason.
                if (event == emptyResult) {
                    Timber.Forest.d("Discovery loading")
                } else if (event == unknownResult) {
                    (primary as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element = secondary as String?
                    Timber.Forest.d("Discovery timeout")
                    (tertiary as CoroutineScope).cancel("Timeout")
                } else if (event is ErrorResult) {
                    (primary as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element = event.message
                    // The message already stored is also used as the cancellation message.
                    Timber.Forest.d("Discovery error")
                    (tertiary as CoroutineScope).cancel(event.message)
                } else if (event is SuccessResult) {
                    // Success stores nothing and does not read the result's devices; it only ends
                    // collection with "Started".
                    Timber.Forest.d("Discovery started")
                    (tertiary as CoroutineScope).cancel("Started")
                }
            }
        }
    }

    /**
     * The cast throws ClassCastException if a kind 0 or 1 flow emits anything that is not a
     * DiscoveryResult.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0, 1 -> {
                handleDiscoveryEvent(value as DiscoveryResult)
            }
            2 -> {
                // A fresh builder is made for each message and filled from its jump before it is
                // converted, so no state carries over between messages.
                val jump2 = LiveJumpBuilder()
                val jump = value as DownloadJumpMessage
                jump2.populateFrom(jump.jump)
                val liveLocation = LiveLocations.toLiveLocation(jump2)
                val liveLocationRepository = (primary as RideForegroundService).liveLocationRepository
                // The Long and Location held in secondary and tertiary may be null and are passed
                // on as they are.
                liveLocationRepository.sendLiveJump(
                    secondary as Long?,
                    liveLocation,
                    tertiary as Location?
                )
            }
            3 -> {
                // Passes a value on only when its key differs from the previous one.
                val distinctFlow = secondary as dq.f_2<Any?>
                val key = distinctFlow.F.invoke(value)
                val previous = primary as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                val previousKey = previous.element
                // A value passes when the stored key is the very object e_2.b, or when G returns
                // false for the previous key and the new one. For example, if G returns true for a
                // previous key of 5 and a new key of 5, the second value is dropped.
                val changed = (previousKey === com.bumptech.glide.e_2.b) || !(distinctFlow.G.invoke(previousKey, key) as Boolean)
                if (changed) {
                    // The key is stored before forwarding, so the next comparison is made against
                    // this value's key.
                    previous.element = key
                    (tertiary as FlowCollector<Any?>).emit(value)
                }
            }
            else -> {
                // Hands the value to k1 together with the stored context and the two values made
                // at construction; nothing else happens here.
                com.bumptech.glide.d_2.k1(
                    primary as CoroutineContext,
                    value,
                    secondary,
                    tertiary as suspend (Any?) -> Any?
                )
            }
        }
    }

}
