/*
 * Gives Java callers static access to three coroutine helpers: making a scope, turning a flow into
 * a StateFlow, and a latest-wins transform whose function comes in untyped. Each method only
 * forwards to kotlinx.coroutines.
 */
package shared

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlin.coroutines.CoroutineContext

object SharedHelpers {
    /**
     * Adding a SupervisorJob means a failing child does not cancel the scope or its other
     * children.
     */
    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context + SupervisorJob())

    @JvmStatic
    fun stateIn(flow: Flow<*>, scope: CoroutineScope, started: SharingStarted, initial: Any?): StateFlow<Any?> =
        flow.stateIn(scope, started, initial)

    /** [source], each value replaced by what [transform] emits for it (the latest value wins). */
    @JvmStatic
    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    fun mapLatest(source: Flow<*>, transform: Any): Flow<Any?> {
        val select = transform as suspend (FlowCollector<Any?>, Any?) -> Unit
        // transformLatest cancels the transform still running when a new value arrives: if value 2
        // comes while transform(1) is suspended, only transform(2)'s emissions go on.
        return (source as Flow<Any?>).transformLatest { value -> select(this, value) }
    }
}
