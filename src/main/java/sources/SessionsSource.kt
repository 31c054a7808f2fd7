package sources

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The stored sessions of the latest list of ids of a profile's list: a new list of ids replaces the reading of the last. */
class SessionsSource(private val upstream: Flow<Any?>) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect(collector)
}
