package app.base

import androidx.lifecycle.Observer

/** An observer that hands each value to [block]; [kind] is the case its caller gives it. */
class ObserverAdapter(private val kind: Int, private val block: (Any?) -> Any?) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        block(value)
    }
}
