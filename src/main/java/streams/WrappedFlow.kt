package streams

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * A flow over [upstream] that the stores hand out: it hands on the upstream's values, each one once until it
 * changes (the stored user, read again at each change of the preferences). [kind] is the store that made it.
 */
class WrappedFlow(val upstream: Flow<Any?>, val kind: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.distinctUntilChanged().collect(collector)
}
