package channelflows

import kotlinx.coroutines.flow.Flow

/** A flow derived from the sensor's state. */
class TransformedFlow(private val upstream: Flow<Any?>) : Flow<Any?> by upstream
