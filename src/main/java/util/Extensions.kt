package util

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import sources.SessionsSource
import tasks.SuspendBlock

/** The view models' flow helpers. */
object Extensions {

    /** The items of the latest value of [state], read by [block]; each new value replaces the reading of the last. */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun latest(state: StateFlow<List<String>>, block: SuspendBlock): SessionsSource =
        SessionsSource(state.flatMapLatest { block.invoke(it) })

    fun toErrorMessage(error: Throwable?): String = error.toErrorMessage()
}
