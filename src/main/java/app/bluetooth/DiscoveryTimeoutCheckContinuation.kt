package app.bluetooth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

/**
 * 8-second discovery watchdog.
 *
 * Wakes after 8000 ms; if the state is still EmptyResult.EMPTY, treats it as a
 * discovery timeout, stops discovery, sets the state to EmptyResult.UNKNOWN and
 * cancels the scope.
 */
internal class DiscoveryTimeoutCheckContinuation(
    private val stateFlow: MutableStateFlow<DiscoveryResult>,
    private val discoveryManager: DiscoveryManager,
    private val discovery: DiscoveryRecord,
) {
    suspend fun invokeSuspend(owner: CoroutineScope) {
        delay(8_000)

        when (stateFlow.value) {
            EmptyResult.EMPTY -> {
                Timber.Forest.d("Discover timeout")
                discoveryManager.stopDiscovery(discovery)
                stateFlow.value = EmptyResult.UNKNOWN
                owner.cancel("Timeout")
            }
            EmptyResult.UNKNOWN -> {}
            is ErrorResult -> {}
            is SuccessResult -> {}
        }
    }

    suspend fun execute() = kotlinx.coroutines.coroutineScope { invokeSuspend(this) }
}
