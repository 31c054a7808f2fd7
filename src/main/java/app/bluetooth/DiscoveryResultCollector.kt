package app.bluetooth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * The discovery cases of the merged collector [DiscoveryCollector] (which stays out of the build: its other cases
 * copy kotlinx-coroutines internals): [kind] 0 gathers the devices found and stops [scope] at the first ones, any other
 * kind stops [scope] once the scan has started, failed or timed out.
 */
class DiscoveryResultCollector(
    val kind: Int,
    val error: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    val devices: Any?,
    val scope: CoroutineScope,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val event = value as DiscoveryResult
        when {
            event == EmptyResult.EMPTY -> if (kind != 0) Timber.Forest.d("Discovery loading")
            event == EmptyResult.UNKNOWN -> {
                error.element = "Timeout"
                if (kind != 0) scope.cancel("Timeout")
            }
            event is ErrorResult -> {
                error.element = event.message
                if (kind != 0) scope.cancel(event.message)
            }
            event is SuccessResult -> if (kind == 0) {
                @Suppress("UNCHECKED_CAST")
                (devices as MutableList<ScanDevice>).apply {
                    clear()
                    addAll(event.devices)
                }
                if (event.devices.isNotEmpty()) scope.cancel("Found")
            } else {
                Timber.Forest.d("Discovery started")
                scope.cancel("Started")
            }
        }
    }
}
