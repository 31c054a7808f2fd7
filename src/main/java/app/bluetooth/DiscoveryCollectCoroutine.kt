package app.bluetooth

import kotlinx.coroutines.CoroutineScope

class DiscoveryCollectCoroutine(
    val source: DiscoveryRecord,
    val state: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    val items: List<ScanDevice>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val results = source.results
        results.collect(DiscoveryCollector(0, state, items, scope))
    }
}
