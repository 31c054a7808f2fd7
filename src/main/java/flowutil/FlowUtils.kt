package flowutil

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

/** The screens' flow helpers. */
object FlowUtils {
    /** The values of [data] as a flow, while it is collected. */
    @JvmStatic
    fun <T> asFlow(data: LiveData<T>): Flow<T> = data.asFlow()

    /** The flow a screen collects for its effects. */
    @JvmStatic
    fun <T> toObservable(flow: Flow<T>): Flow<T> = flow
}

/** Combines two flows through a merged suspend lambda (a Function3 taking the two values and the continuation). */
fun <T1, T2> combine(flow: Flow<T1>, flow2: Flow<T2>, transform: Function3<Any?, Any?, Any?, Any?>): Flow<Any?> =
    kotlinx.coroutines.flow.combine(flow, flow2) { first, second ->
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> transform.invoke(first, second, continuation) }
    }
