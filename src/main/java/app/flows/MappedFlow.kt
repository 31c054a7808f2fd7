package app.flows

import app.core2.FlowMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** [upstream] mapped or filtered by one of [FlowMapper]'s modes. */
class MappedFlow(private val upstream: Flow<*>, private val mode: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(FlowMapper(collector, mode))
    }
}
