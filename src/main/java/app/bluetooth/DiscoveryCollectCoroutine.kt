package app.bluetooth

import kotlinx.coroutines.CoroutineScope

class DiscoveryCollectCoroutine(
    val source: DiscoveryRecord,
    val state: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    val items: List<ScanDevice>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val results = source.results
        results.collect(DiscoveryResultCollector(0, state, items, scope))
    }

    /** Collects the discovery's results until the scope it runs in is cancelled. */
    suspend fun execute() = kotlinx.coroutines.coroutineScope { invoke(this) }
}
