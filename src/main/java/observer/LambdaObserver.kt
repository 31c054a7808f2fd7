package observer

import androidx.lifecycle.Observer

/** An observer that hands each value to [block]; [kind] names the use, as the callers number them. */
class LambdaObserver<T>(val kind: Int, private val block: (T) -> Any?) : Observer<T> {
    override fun onChanged(value: T) {
        block(value)
    }
}
