package state

import kotlinx.coroutines.flow.MutableStateFlow

/** Makes the state holders of the view models: a state flow that starts at the given value. */
object StateFactory {

    fun <T> create(initial: T): MutableStateFlow<T> = MutableStateFlow(initial)

    /** A holder that starts empty and takes any value later. */
    fun create(initial: Nothing?): MutableStateFlow<Any?> = MutableStateFlow(initial)
}

/** Sets the holder's value, which its collectors receive. */
fun <T> MutableStateFlow<T>.publish(value: T) {
    this.value = value
}
