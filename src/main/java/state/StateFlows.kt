package state

import kotlinx.coroutines.flow.MutableStateFlow

/** The state holders of the view models under the name the Java view models call them by. */
object StateFlows {

    @JvmStatic
    fun create(initial: Any?): MutableStateFlow<Any?> = StateFactory.create(initial)
}
