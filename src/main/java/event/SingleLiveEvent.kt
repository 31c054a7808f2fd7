package event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * One-off events of a screen (a confetti burst, a screen to open), posted from any thread to its observer: each one
 * reaches it once and in order, and a screen recreated later is not handed those it had already.
 */
class SingleLiveEvent : MutableLiveData<Any>() {

    private val pending = ConcurrentLinkedQueue<Any>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in Any>) {
        super.observe(owner) { while (true) observer.onChanged(pending.poll() ?: break) }
    }

    fun tryEmit(value: Any): Boolean {
        pending.add(value)
        postValue(value)
        return true
    }
}
