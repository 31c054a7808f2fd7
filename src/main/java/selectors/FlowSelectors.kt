/*
 * Each upstream value runs the StatusSuspendLambda case chosen by index; transformLatest cancels
 * the case still running for the previous value when a new one arrives.
 */
package selectors

import app.bluetooth.StatusSuspendLambda
import channelflows.TransformedFlow
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transformLatest

object FlowSelectors {
    /** [source], each value replaced by the flow that [StatusSuspendLambda] case [index] selects from it. */
    @JvmStatic
    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    fun map(index: Int, completion: Any?, source: Flow<*>): TransformedFlow {
        // The completion argument is unused; the case always gets null.
        val select = StatusSuspendLambda(index, null) as suspend (FlowCollector<Any?>, Any?) -> Unit
        return TransformedFlow((source as Flow<Any?>).transformLatest { value -> select(this, value) })
    }
}
